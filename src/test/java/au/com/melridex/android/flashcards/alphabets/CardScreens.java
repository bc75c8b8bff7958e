/*
 * Helpers for reaching and inspecting the card screen. open follows the real path from the menu's
 * Play button through the options dialog to the FlashcardActivity intent the menu started. page
 * and awaitPlaybackFinished block through AppHost.idleUntil until a page is bound or playback
 * threads finish. imageOf and sounds read back what was displayed and played.
 */
package au.com.melridex.android.flashcards.alphabets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import au.com.melridex.android.flashcards.alphabets.sound.SoundPoolPlayer;
import au.com.melridex.android.flashcards.alphabets.ui.main.FlashcardActivity;
import au.com.melridex.android.flashcards.alphabets.ui.main.concurrency.ThreadRunningRegistry;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

/**
 * Reaches the card screen as a user does: the launcher's menu, Play, then a set.
 */
public final class CardScreens {

    private CardScreens() {
    }

    /**
     * Robolectric records the started intent but does not launch it, so this method builds the
     * card activity from that recorded intent itself.
     */
    public static ActivityController<FlashcardActivity> open(int setButtonId) throws Exception {
        final Activity menu = AppHost.launch().get();
        menu.findViewById(R.id.menu_button_play).performClick();
        final Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(setButtonId).performClick();
        return Robolectric.buildActivity(FlashcardActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
    }

    /**
     * The pager's page that shows the given picture, once its page is bound.
     */
    public static View page(final ViewGroup pager, final int imageResource) throws InterruptedException {
        // A one-element array lets the lambda pass the matching child out, because a lambda cannot
        // assign a local variable.
        final View[] found = new View[1];
        AppHost.idleUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                final View child = pager.getChildAt(i);
                if (imageOf(child, R.id.flashcard_page_image) == imageResource) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        // idleUntil throws on timeout, so when this line is reached the slot holds the matching
        // child.
        return found[0];
    }

    public static int imageOf(View parent, int id) {
        final ImageView view = (ImageView) parent.findViewById(id);
        // Returns 0 when the view has no drawable; otherwise it returns the resource id the
        // drawable was created from, which callers compare with R.drawable values.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    public static void awaitPlaybackFinished() throws InterruptedException {
        // Waits until ThreadRunningRegistry reports no running thread, meaning the screen's sound
        // sequence has finished.
        AppHost.idleUntil(() -> !ThreadRunningRegistry.isSomethingRunning());
    }

    /**
     * The sounds played through the app's shared SoundPool.
     */
    public static ShadowSoundPool sounds() throws Exception {
        // Reads SoundPoolPlayer's private soundPool by reflection; get(null) only works because
        // the field is static.
        final Field field = SoundPoolPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(null));
    }
}
