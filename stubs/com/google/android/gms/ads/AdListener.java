// Stand-in for the ad service's listener: only the member that this app calls. Not the real SDK.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
