/*
 * Test helpers that start the app the way the device launcher would. launch registers the menu
 * music with Robolectric's media player, looks up the manifest's launcher activity, and drives
 * that activity through setup. idleUntil pumps the main looper until a condition holds, for
 * background work that posts results back to it, and gives up with an AssertionError after twenty
 * seconds.
 */
package au.com.melridex.android.flashcards.alphabets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

/**
 * Does the host's part under Robolectric: registers the menu music with the media player, then
 * starts the app from the manifest's launcher activity.
 */
public final class AppHost {

    private AppHost() {
    }

    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        final Context context = RuntimeEnvironment.getApplication();
        // Gives the intro music a 60000 ms duration and no preparation delay, so the shadow player
        // can prepare it instead of rejecting an unknown data source.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.intro_background),
                new ShadowMediaPlayer.MediaInfo(60000, 0));

        // Resolves the launcher activity from the manifest rather than naming a class, so the test
        // follows whatever the manifest declares. setClassName then points the intent at that
        // activity, as a real launch would.
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        final ResolveInfo resolved = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, resolved.activityInfo.name);
        final Class<? extends Activity> activityClass = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, launcher).setup();
    }

    /**
     * Runs the main looper until the condition holds, for work that other threads post to it.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Deadline of twenty seconds from now; once it passes, the loop fails the test instead of
        // spinning forever.
        final long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The short sleep gives other threads time to post work before the looper runs
            // whatever is queued.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
