/*
 * Tests the image-matching dialog. The first test opens the camel card, checks the prompt, title
 * and six fully visible pictures, then picks a wrong picture and the right one and checks the
 * sounds, animation and result panel. The second test calls createChoices directly to check the
 * size and makeup of the choice list for every colour card.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import static au.com.melridex.android.flashcards.alphabets.CardScreens.imageOf;
import static au.com.melridex.android.flashcards.alphabets.CardScreens.sounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.melridex.android.flashcards.alphabets.AppHost;
import au.com.melridex.android.flashcards.alphabets.CardScreens;
import au.com.melridex.android.flashcards.alphabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseMatchingImageDialogTest {

    /**
     * The six picture slots of the dialog; both tests rely on there being exactly six choices.
     */
    private static final int[] IMAGES = {
            R.id.choose_matching_image_dialog_image1, R.id.choose_matching_image_dialog_image2,
            R.id.choose_matching_image_dialog_image3, R.id.choose_matching_image_dialog_image4,
            R.id.choose_matching_image_dialog_image5, R.id.choose_matching_image_dialog_image6
    };

    /**
     * Sound pickers may choose any of several clips, so a check passes if at least one of the
     * listed resources was played.
     */
    private static boolean playedAnyOf(ShadowSoundPool sounds, int... resources) {
        for (int resource : resources) {
            if (sounds.wasResourcePlayed(resource)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theGameAsksForTheCardPraisesTheRightPickAndEncouragesAWrongOne() throws Exception {
        final FlashcardActivity activity = CardScreens.open(R.id.menu_animals_button).get();
        final View page = CardScreens.page((ViewGroup) activity.findViewById(R.id.flashcard_pager), R.drawable.animals_camel_image);
        // Waiting for the card page's own playback and then clearing the played list ensures the
        // assertions below see only sounds caused by the dialog.
        CardScreens.awaitPlaybackFinished();
        sounds().clearPlayed();

        page.findViewById(R.id.flashcard_page_choose_matching_image_dialog_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChooseMatchingImageDialog && dialog.isShowing());
        final TextView title = (TextView) dialog.findViewById(R.id.choose_matching_image_dialog_title);
        assertEquals("Camel", title.getText().toString());
        assertEquals(FlashCardAnimalsType.CAMEL.getTextColor(), title.getCurrentTextColor());
        // The prompt may be any one of three clips; the camel word is checked only after two more
        // seconds of idling, because it follows the prompt later.
        assertTrue(playedAnyOf(sounds(), R.raw.prompt_where_is_the, R.raw.prompt_press_the, R.raw.prompt_touch_the));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(sounds().wasResourcePlayed(R.raw.animals_camel_word));
        // Each picture is fully on screen only when its visible rectangle has the same width and
        // height as the view itself.
        for (int id : IMAGES) {
            final View image = dialog.findViewById(id);
            final Rect shown = new Rect();
            assertTrue(image.getGlobalVisibleRect(shown) && shown.width() == image.getWidth() && shown.height() == image.getHeight());
        }

        // right is the slot showing the camel picture. wrong is overwritten on each mismatch, so
        // it ends as the last non-matching slot in IMAGES order.
        View right = null;
        View wrong = null;
        for (int id : IMAGES) {
            final View image = dialog.findViewById(id);
            if (imageOf(dialog.findViewById(android.R.id.content), id) == R.drawable.animals_camel_image) {
                right = image;
            } else {
                wrong = image;
            }
        }

        // A wrong pick must start an animation and play an encouraging clip, while the result
        // panel stays hidden.
        wrong.performClick();
        assertTrue(wrong.getAnimation() != null);
        assertTrue(playedAnyOf(sounds(), R.raw.negative_not_this_time, R.raw.negative_oh_no, R.raw.negative_oops, R.raw.negative_try_again));
        assertEquals(View.GONE, dialog.findViewById(R.id.choose_matching_image_dialog_glory_container).getVisibility());

        right.performClick();
        assertTrue(playedAnyOf(sounds(), R.raw.success_exclamation_fantastic, R.raw.success_exclamation_good,
                R.raw.success_exclamation_marvellous, R.raw.success_exclamation_outstanding, R.raw.success_exclamation_welldone,
                R.raw.success_exclamation_brilliant, R.raw.success_exclamation_excellent, R.raw.success_exclamation_super));
        // Polls for the applause in steps of 100 ms, up to 30 times (3 seconds), because it plays
        // some time after the right pick.
        for (int i = 0; i < 30 && !sounds().wasResourcePlayed(R.raw.applause); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(sounds().wasResourcePlayed(R.raw.applause));
        // After a right pick the result panel replaces the choices and shows the card's picture
        // with its highlighted word image.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.choose_matching_image_dialog_glory_container).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.choose_matching_image_dialog_choose_container).getVisibility());
        final View glory = dialog.findViewById(R.id.choose_matching_image_dialog_glory_container);
        assertEquals(R.drawable.animals_camel_image, imageOf(glory, R.id.choose_matching_image_dialog_glory_image));
        assertEquals(R.drawable.animals_camel_word_on, imageOf(glory, R.id.choose_matching_image_dialog_glory_word));

        dialog.findViewById(R.id.choose_matching_image_dialog_finished_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theChoicesAreTheCardAndFiveOtherDistinctCardsOfTheSet() {
        final List<FlashCardType> set = Arrays.<FlashCardType>asList(FlashCardColorsType.values());
        for (FlashCardType card : set) {
            final List<FlashCardType> choices = ChooseMatchingImageDialog.createChoices(card, set);

            assertEquals(6, choices.size());
            assertTrue(choices.contains(card));
            assertEquals(6, new HashSet<FlashCardType>(choices).size());
            assertTrue(set.containsAll(choices));
        }
    }
}
