/*
 * Puts a banner ad into the activity's layout container and keeps the ad view hidden until an ad
 * has actually loaded. configure builds the AdView, attaches it to the container found in the
 * constructor and starts the load. This class is its own ad listener, so onAdLoaded calls show to
 * reveal the banner. pause and destroy pass the activity's lifecycle on to the view, and do
 * nothing when configure never created one.
 */
package au.com.melridex.android.flashcards.alphabets.admob;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.settings.SettingsRegistry;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobConfigurator extends AdListener {

    private final static String ENGLISH_AD_MOB_ID = "ca-app-pub-0000000000000000/0000000000";

    private final Activity activity;

    private ViewGroup adMob;

    private AdView adView;

    private final SettingsRegistry settingsRegistry;

    public AdMobConfigurator(Activity activity) {
        this.activity = activity;
        // Null when the current layout has no admob container; configure and show then leave it
        // alone.
        this.adMob = (ViewGroup) activity.findViewById(R.id.admob);
        settingsRegistry = new SettingsRegistry(activity);
    }

    public void configure() {
        if (adMob != null) {
            adView = new AdView(activity);

            // Starts hidden so that no blank banner is drawn before onAdLoaded makes it visible.
            adView.setVisibility(View.GONE);
            adView.setAdUnitId(ENGLISH_AD_MOB_ID);
            adView.setAdSize(AdSize.SMART_BANNER);
            adMob.setVisibility(View.VISIBLE);
            adView.setAdListener(this);

            adMob.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().setGender(AdRequest.GENDER_FEMALE).build();

            adView.loadAd(adRequest);
            adView.resume();
        }
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void show() {
        if (adMob != null) {
            adMob.setVisibility(View.VISIBLE);
        }
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The callback is not assumed to arrive on the UI thread, so the visibility change is
        // posted there.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                show();
            }
        });
    }
}
