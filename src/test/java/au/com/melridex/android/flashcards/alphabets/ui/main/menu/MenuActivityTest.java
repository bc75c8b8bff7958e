/*
 * Robolectric tests of the menu activity launched through AppHost.launch. They cover background
 * music, the sound and lock toggles, the store, search and social links, cross-promotion buttons,
 * the rate-me dialog and interstitial timing. Every MediaPlayer created is recorded through
 * ShadowMediaPlayer's create listener. Install time and the last rating ask are seeded by writing
 * directly into the SharedPreferences files named after SettingsRegistry and RatingsRegistry.
 * Launched intents are read with getNextStartedActivity. Dialogs come from ShadowDialog, and an
 * interstitial counts as shown when InterstitialAd.show logs under its "InterstitialAd" tag.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import au.com.melridex.android.flashcards.alphabets.AppHost;
import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.providers.AvalabilityProvider;
import au.com.melridex.android.flashcards.alphabets.ratings.RatingsRegistry;
import au.com.melridex.android.flashcards.alphabets.settings.SettingsRegistry;
import au.com.melridex.android.flashcards.alphabets.ui.ratings.RateMeDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms. Backdating by this puts a time more than a day in
     * the past.
     */
    private static final long TWO_DAYS = 2 * 24 * 60 * 60 * 1000L;

    /**
     * Players are appended in creation order, so the last one is the music currently in use. The
     * list starts empty in each test instance.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The listener is registered before any launch, so the first player, created as the menu
        // opens, is captured too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private void installedAgo(long milliseconds) {
        // Stores INSTALLED_TIME as now minus the given amount. For example, installedAgo(TWO_DAYS)
        // stores now − 172,800,000. commit writes synchronously, so the value is in place before
        // the next launch reads it.
        context.getSharedPreferences(SettingsRegistry.class.getName(), Context.MODE_PRIVATE).edit()
                .putLong("INSTALLED_TIME", System.currentTimeMillis() - milliseconds).commit();
    }

    private void askedToRateAgo(long milliseconds) {
        // Same as installedAgo, but for the LAST_ASKED_TO_RATE key in RatingsRegistry's
        // preferences file.
        context.getSharedPreferences(RatingsRegistry.class.getName(), Context.MODE_PRIVATE).edit()
                .putLong("LAST_ASKED_TO_RATE", System.currentTimeMillis() - milliseconds).commit();
    }

    private Activity launch() throws Exception {
        final Activity activity = AppHost.launch().get();
        // Idling the main looper runs work posted during startup, such as the ad-loaded callbacks
        // that loadAd posts, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so repeated clicks each read their
        // own intent. It returns null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private MediaPlayer lastPlayer() {
        // Throws IndexOutOfBoundsException if no player was created, as in the music-off case.
        return players.get(players.size() - 1);
    }

    @Test
    public void openingPlaysLoopingMusicAndFillsTheBanner() throws Exception {
        final Activity activity = launch();

        assertTrue(activity instanceof MenuActivity);
        assertTrue(lastPlayer().isPlaying());
        assertTrue(lastPlayer().isLooping());
        final ViewGroup admob = (ViewGroup) activity.findViewById(R.id.admob);
        // The banner container must end up with exactly one AdView, and it must be visible once
        // launch has idled.
        assertEquals(1, admob.getChildCount());
        assertTrue(admob.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, admob.getChildAt(0).getVisibility());
    }

    @Test
    public void soundToggleStoresTheSettingAndStopsOrStartsTheMusic() throws Exception {
        final Activity activity = launch();
        final ImageButton button = (ImageButton) activity.findViewById(R.id.menu_background_sound_indicator);
        final TextView text = (TextView) activity.findViewById(R.id.menu_background_sound_indicator_text);
        // Kept so the test can check that turning music back on creates a new player instead of
        // restarting this one.
        final MediaPlayer first = lastPlayer();

        button.performClick();
        assertFalse(new SettingsRegistry(activity).isPlayBackgroundMusic());
        assertEquals("Off", text.getText().toString());
        assertEquals(R.drawable.menu_option_sound_off, shadowOf(button.getDrawable()).getCreatedFromResId());
        // END is the shadow state after release, so turning sound off releases the player rather
        // than only pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        button.performClick();
        assertTrue(new SettingsRegistry(activity).isPlayBackgroundMusic());
        assertEquals("On", text.getText().toString());
        assertEquals(R.drawable.menu_option_sound_on, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue(lastPlayer() != first && lastPlayer().isPlaying());
    }

    @Test
    public void musicStaysOffWhenTheSettingIsOff() throws Exception {
        // Written before launch, so the menu reads music as off from the start and creates no
        // player at all.
        new SettingsRegistry(context).setPlayBackgroundMusic(false);
        launch();

        assertTrue(players.isEmpty());
    }

    @Test
    public void lockToggleStoresTheLockAndTheMenuUnlocksOnResume() throws Exception {
        // The controller is used directly (no idle) because the test drives pause and resume
        // itself.
        final ActivityController<? extends Activity> controller = AppHost.launch();
        final Activity activity = controller.get();
        final ImageButton button = (ImageButton) activity.findViewById(R.id.menu_toggle_lock_button);
        final TextView text = (TextView) activity.findViewById(R.id.menu_toggle_lock_button_text);

        button.performClick();
        assertTrue(new SettingsRegistry(activity).isLocked());
        assertEquals("Unlock", text.getText().toString());
        assertEquals(R.drawable.lock_32x32_backup, shadowOf(button.getDrawable()).getCreatedFromResId());
        // Only the start of the locked toast is checked, since its text continues after "Locked!".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Locked!"));

        button.performClick();
        assertFalse(new SettingsRegistry(activity).isLocked());
        assertEquals("Lock", text.getText().toString());
        assertEquals(R.drawable.unlock_32x32_backup, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals("Unlocked", ShadowToast.getTextOfLatestToast());

        button.performClick();
        // The third click locks again. Pause then resume must leave it unlocked, with the label
        // back to "Lock".
        controller.pause().resume();
        assertFalse(new SettingsRegistry(activity).isLocked());
        assertEquals("Lock", text.getText().toString());
    }

    @Test
    public void rateMarksRatedAndOpensTheStorePage() throws Exception {
        final Activity activity = launch();

        final Intent intent = clickAndGetStarted(activity, R.id.menu_rate_button);

        // The click records the rating in RatingsRegistry before the store intent is sent.
        assertTrue(new RatingsRegistry(activity).hasRated());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.flashcards.alphabets", intent.getDataString());
    }

    @Test
    public void moreOpensTheStoreSearch() throws Exception {
        final Activity activity = launch();

        final Intent intent = clickAndGetStarted(activity, R.id.menu_more_button);

        assertEquals("market://search?q=pub:\"Example Apps\"", intent.getDataString());
    }

    @Test
    public void facebookOpensTheAppWhenInstalledElseTheBrowser() throws Exception {
        final Activity activity = launch();

        assertEquals("http://www.facebook.com/ExampleApps", clickAndGetStarted(activity, R.id.menu_facebook_button).getDataString());

        final PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        // Installing a PackageInfo with only the package name through the shadow package manager
        // is enough to switch the link from the web address to the app URI.
        assertEquals("fb://page/000000000000000", clickAndGetStarted(activity, R.id.menu_facebook_button).getDataString());
    }

    @Test
    public void crossPromotionsShowFromAnHourAfterTheFirstRun() throws Exception {
        // On the first run, with no backdated install time, the promotion buttons are GONE.
        assertEquals(View.GONE, launch().findViewById(R.id.menu_cross_promotion_buttons_container).getVisibility());

        installedAgo(61 * 60 * 1000L);
        // 61 × 60 × 1000 = 3,660,000 ms, one minute past an hour. A fresh launch then shows the
        // buttons.
        assertEquals(View.VISIBLE, launch().findViewById(R.id.menu_cross_promotion_buttons_container).getVisibility());
    }

    @Test
    public void crossPromotionOpensTheOtherAppWhenItsProviderAnswersElseItsStorePage() throws Exception {
        installedAgo(TWO_DAYS);
        final Activity activity = launch();

        // With no provider registered under the other app's authority, the button falls back to
        // that app's store page.
        assertEquals("market://details?id=au.com.penguinapps.android.math", clickAndGetStarted(activity, R.id.menu_promo_learn_numbers).getDataString());

        // Registering a provider under the matching authority makes the same button open the other
        // app's component instead.
        Robolectric.setupContentProvider(AvalabilityProvider.class, "au.com.penguinapps.android.math.providers.AvalabilityProvider");
        final Intent intent = clickAndGetStarted(activity, R.id.menu_promo_learn_numbers);
        assertEquals("au.com.penguinapps.android.math/au.com.penguinapps.android.math.ui.BootstrapActivity", intent.getComponent().flattenToString());

        // The reveal promotion has no provider registered, so it still goes to the store. The
        // writing promotion switches once the drawing provider is registered.
        assertEquals("market://details?id=au.com.penguinapps.android.reveal", clickAndGetStarted(activity, R.id.menu_promo_reveal).getDataString());
        Robolectric.setupContentProvider(AvalabilityProvider.class, "au.com.penguinapps.android.drawing.providers.AvalabilityProvider");
        assertEquals("au.com.penguinapps.android.drawing", clickAndGetStarted(activity, R.id.menu_promo_writing).getComponent().getPackageName());
    }

    @Test
    public void rateMeDialogRateMarksRatedAndOpensTheStore() throws Exception {
        // A last ask two days ago makes the dialog due, and launching shows it at once.
        askedToRateAgo(TWO_DAYS);
        final Activity activity = launch();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateMeDialog && dialog.isShowing());

        dialog.findViewById(R.id.dialog_rate_me_rate_button).performClick();

        assertTrue(new RatingsRegistry(activity).hasRated());
        assertEquals("market://details?id=com.example.android.flashcards.alphabets", shadowOf(activity).getNextStartedActivity().getDataString());
        // After Rate, the dialog is dismissed as well as the store being opened.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateMeDialogLaterRecordsTheAskAndIsNotOfferedAgainTheSameDay() throws Exception {
        askedToRateAgo(TWO_DAYS);
        final ActivityController<? extends Activity> controller = AppHost.launch();
        final Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.dialog_rate_me_later_button).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(new RatingsRegistry(context).hasRated());
        // Later neither marks the app rated nor leaves it due. isTimeToRate turns false because
        // the ask is recorded.
        assertFalse(new RatingsRegistry(context).isTimeToRate());
        controller.pause().resume();
        // After pause and resume, the latest dialog is still the old one, so no new dialog was
        // shown.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void rateMeDialogIsNotOfferedOnTheFirstRun() throws Exception {
        launch();

        // On a first run nothing is seeded, and no dialog of any kind is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void interstitialShowsOnTheFourthOpeningOnceADayHasPassed() throws Exception {
        installedAgo(TWO_DAYS);
        final ActivityController<? extends Activity> controller = AppHost.launch();
        // The launch is opening 1, and these two resumes make openings 2 and 3. Idling lets any
        // posted ad load finish, yet no show is logged.
        controller.pause().resume();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // Opening 4, with the install backdated two days, logs exactly one show.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void interstitialWaitsForADayAfterTheFirstRun() throws Exception {
        final ActivityController<? extends Activity> controller = AppHost.launch();
        // Three resumes, so with the launch there are four openings, all without a backdated
        // install time. No interstitial may be shown.
        for (int opening = 2; opening <= 4; opening++) {
            controller.pause().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
