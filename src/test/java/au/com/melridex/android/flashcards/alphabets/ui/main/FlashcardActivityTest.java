/*
 * Robolectric tests that open the flashcard screen through CardScreens.open with a menu button id
 * and then check the pages it shows. They cover each page's images and background, automatic
 * playback of the shown card with "_on" and "_off" highlight drawables, playback when the letter,
 * word or syllable row is tapped, the picture's touch animation, and what the lock setting does
 * when the user leaves. The controller field is set by open and shared with the lifecycle tests.
 * After each test, tearDown waits through CardScreens' playback wait.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import static au.com.melridex.android.flashcards.alphabets.CardScreens.awaitPlaybackFinished;
import static au.com.melridex.android.flashcards.alphabets.CardScreens.imageOf;
import static au.com.melridex.android.flashcards.alphabets.CardScreens.page;
import static au.com.melridex.android.flashcards.alphabets.CardScreens.sounds;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import au.com.melridex.android.flashcards.alphabets.AppHost;
import au.com.melridex.android.flashcards.alphabets.CardScreens;
import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.settings.SettingsRegistry;
import au.com.melridex.android.flashcards.alphabets.ui.main.concurrency.ThreadRunningRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FlashcardActivityTest {

    /**
     * Null until open runs. The lock tests use it to drive userLeaving, pause, stop, restart and
     * resume on the opened activity.
     */
    private ActivityController<FlashcardActivity> controller;

    /**
     * The button id picks which card set the screen opens with. The cast throws ClassCastException
     * if the pager id is bound to a view that is not a ViewPager.
     */
    private ViewPager open(int setButtonId) throws Exception {
        controller = CardScreens.open(setButtonId);
        return (ViewPager) controller.get().findViewById(R.id.flashcard_pager);
    }

    @After
    public void tearDown() throws Exception {
        awaitPlaybackFinished();
    }

    @Test
    public void pagesShowTheirCardAndSwipingMovesToTheNextCard() throws Exception {
        final ViewPager pager = open(R.id.menu_start_button);
        // The start-button set must give the adapter 26 pages.
        assertEquals(26, pager.getAdapter().getCount());

        // The page helper takes the picture drawable expected on the page.
        final View page = page(pager, R.drawable.a_image);
        // The shown page starts playing on its own, so this waits for playback to end before
        // checking the resting "_off" images.
        awaitPlaybackFinished();
        assertEquals(R.drawable.a_letter_off, imageOf(page, R.id.flashcard_page_single_letter));
        assertEquals(R.drawable.a_word_off, imageOf(page, R.id.flashcard_page_flashcard_page_full_text));
        final ViewGroup syllabels = (ViewGroup) page.findViewById(R.id.flashcard_page_syllabels);
        // The syllable row holds one child per syllable, in playing order. For this card there are
        // two, and each carries its image in a syllabels_text view.
        assertEquals(2, syllabels.getChildCount());
        assertEquals(R.drawable.a_syl_1_off, imageOf(syllabels.getChildAt(0), R.id.flashcard_page_syllabels_text));
        assertEquals(R.drawable.a_syl_2_off, imageOf(syllabels.getChildAt(1), R.id.flashcard_page_syllabels_text));
        final ColorDrawable background = (ColorDrawable) page.findViewById(R.id.flashcard_page_container).getBackground();
        // getColor with a null theme resolves the plain resource colour, which is compared with
        // the container's ColorDrawable.
        assertEquals(page.getResources().getColor(R.color.backgrounds_light_orange, null), background.getColor());

        pager.setCurrentItem(1);
        final View next = page(pager, R.drawable.b_image);
        assertEquals(1, pager.getCurrentItem());
        // Moving to item 1 makes that page the shown one, so it starts its own playback. idleUntil
        // keeps running the main looper until its letter turns "_on", rather than checking at
        // once.
        AppHost.idleUntil(() -> imageOf(next, R.id.flashcard_page_single_letter) == R.drawable.b_letter_on);
    }

    @Test
    public void theShownPagePlaysItsLetterThenItsWordEachHighlighted() throws Exception {
        final View page = page(open(R.id.menu_start_button), R.drawable.a_image);

        AppHost.idleUntil(() -> imageOf(page, R.id.flashcard_page_single_letter) == R.drawable.a_letter_on);
        assertTrue(sounds().wasResourcePlayed(R.raw.a_letter));
        // The word lights only after the letter. While the word is "_on", the letter is already
        // back to "_off", which shows the two play one after another.
        AppHost.idleUntil(() -> imageOf(page, R.id.flashcard_page_flashcard_page_full_text) == R.drawable.a_word_on);
        assertEquals(R.drawable.a_letter_off, imageOf(page, R.id.flashcard_page_single_letter));
        assertTrue(sounds().wasResourcePlayed(R.raw.a_word));

        awaitPlaybackFinished();
        assertEquals(R.drawable.a_word_off, imageOf(page, R.id.flashcard_page_flashcard_page_full_text));
    }

    @Test
    public void aCardWithoutALetterPlaysOnlyItsWord() throws Exception {
        final View page = page(open(R.id.menu_house_button), R.drawable.house_image_bed);

        // A card with no letter hides the letter view completely (GONE), so playback goes straight
        // to the word.
        assertEquals(View.GONE, page.findViewById(R.id.flashcard_page_single_letter).getVisibility());
        AppHost.idleUntil(() -> imageOf(page, R.id.flashcard_page_flashcard_page_full_text) == R.drawable.house_bed_word_on);
        assertTrue(sounds().wasResourcePlayed(R.raw.words_house_bed));
    }

    @Test
    public void tappingTheLetterOrTheWordPlaysItWithItsHighlight() throws Exception {
        final View page = page(open(R.id.menu_start_button), R.drawable.a_image);
        awaitPlaybackFinished();
        // Clearing the recorded sounds after the automatic playback means the wasResourcePlayed
        // checks below see only what the tap caused.
        sounds().clearPlayed();

        page.findViewById(R.id.flashcard_page_single_letter).performClick();
        AppHost.idleUntil(() -> imageOf(page, R.id.flashcard_page_single_letter) == R.drawable.a_letter_on);
        assertTrue(sounds().wasResourcePlayed(R.raw.a_letter));
        // Waiting here keeps the word tap from overlapping the letter's playback.
        awaitPlaybackFinished();

        page.findViewById(R.id.flashcard_page_flashcard_page_full_text).performClick();
        AppHost.idleUntil(() -> imageOf(page, R.id.flashcard_page_flashcard_page_full_text) == R.drawable.a_word_on);
        assertTrue(sounds().wasResourcePlayed(R.raw.a_word));
    }

    @Test
    public void tappingTheSyllableRowPlaysEachSyllableInOrder() throws Exception {
        final View page = page(open(R.id.menu_start_button), R.drawable.a_image);
        awaitPlaybackFinished();
        sounds().clearPlayed();
        final ViewGroup syllabels = (ViewGroup) page.findViewById(R.id.flashcard_page_syllabels);

        // The click goes to the row container, not to a single syllable.
        syllabels.performClick();
        AppHost.idleUntil(() -> imageOf(syllabels.getChildAt(0), R.id.flashcard_page_syllabels_text) == R.drawable.a_syl_1_on);
        // While the first syllable is lit, the second has not been played yet, which proves the
        // syllables play in order.
        assertFalse(sounds().wasResourcePlayed(R.raw.a_syl_2));
        AppHost.idleUntil(() -> imageOf(syllabels.getChildAt(1), R.id.flashcard_page_syllabels_text) == R.drawable.a_syl_2_on);
        assertEquals(R.drawable.a_syl_1_off, imageOf(syllabels.getChildAt(0), R.id.flashcard_page_syllabels_text));
        assertTrue(sounds().wasResourcePlayed(R.raw.a_syl_1));
        assertTrue(sounds().wasResourcePlayed(R.raw.a_syl_2));
    }

    @Test
    public void touchingThePictureAnimatesItWithTheWordAndIgnoresTouchesMeanwhile() throws Exception {
        final View page = page(open(R.id.menu_start_button), R.drawable.a_image);
        awaitPlaybackFinished();
        sounds().clearPlayed();
        final ImageView picture = (ImageView) page.findViewById(R.id.flashcard_page_image);

        // dispatchTouchEvent returns true when the picture consumes the ACTION_DOWN.
        assertTrue(picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));

        assertTrue(ThreadRunningRegistry.isSomethingRunning());
        assertTrue(picture.getAnimation() != null);
        assertTrue(sounds().wasResourcePlayed(R.raw.a_word));
        final Vibrator vibrator = (Vibrator) picture.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The vibrator shadow records the last pattern it was given, and it must match this array
        // exactly.
        assertArrayEquals(new long[]{200, 400, 100, 400}, shadowOf(vibrator).getPattern());
        final Object animation = picture.getAnimation();
        // A second touch while the animation runs is not consumed (false), and the same animation
        // object stays attached, so the touch was ignored.
        assertFalse(picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertTrue(animation == picture.getAnimation());

        // Advances the main looper 100 ms at a time, at most 40 times (4 seconds), and stops as
        // soon as the registry reports nothing running.
        for (int i = 0; i < 40 && ThreadRunningRegistry.isSomethingRunning(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(ThreadRunningRegistry.isSomethingRunning());
    }

    @Test
    public void whileLockedLeavingByHomeBringsTheScreenBackAndBackReturnsToTheMenu() throws Exception {
        open(R.id.menu_start_button);
        final FlashcardActivity activity = controller.get();
        // The lock is stored through SettingsRegistry before the user leaves, so the activity sees
        // it when the Home steps run.
        new SettingsRegistry(activity).lock();

        // userLeaving before pause and stop is how a Home press is simulated. While locked, the
        // activity asks to start itself again.
        controller.userLeaving().pause().stop();
        final Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlashcardActivity.class.getName(), again.getComponent().getClassName());
        // The restart intent must carry FLAG_ACTIVITY_REORDER_TO_FRONT, so the existing screen is
        // brought forward.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        controller.restart().resume();
        // Back is pressed only after the activity is brought back to resumed. Under the lock, back
        // must still finish the screen and start nothing new.
        activity.onBackPressed();
        controller.pause();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unlockedLeavingByHomeLetsTheScreenGo() throws Exception {
        open(R.id.menu_start_button);

        // Same Home sequence as the locked test, but with the default unlocked setting. Here no
        // restart intent may be started.
        controller.userLeaving().pause().stop();

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
