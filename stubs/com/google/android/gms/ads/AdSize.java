// Stand-in for the ad service's banner sizes: only the size this app asks for. Not the real SDK.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
