/*
 * Tests card-set selection and the content of every set. The first test clicks each Play option in
 * the menu and opens the resulting card screen. Other tests check the random mix, the card count
 * of each set, that syllables spell their words, and that every named resource exists and loads.
 * SETS maps each menu button to the set it should select, and everyCard concatenates those sets.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;

import au.com.melridex.android.flashcards.alphabets.AppHost;
import au.com.melridex.android.flashcards.alphabets.CardScreens;
import au.com.melridex.android.flashcards.alphabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsContextTest {

    /**
     * A LinkedHashMap keeps insertion order, which setsHaveTheirCardCounts relies on to pair each
     * set with its entry in counts.
     */
    private static final Map<Integer, FlashCardType[]> SETS = new LinkedHashMap<Integer, FlashCardType[]>();

    static {
        SETS.put(R.id.menu_start_button, FlashCardAlphabetsType.values());
        SETS.put(R.id.menu_numbers_button, FlashCardNumbersType.values());
        SETS.put(R.id.menu_colors_button, FlashCardColorsType.values());
        SETS.put(R.id.menu_transport_button, FlashCardTransportType.values());
        SETS.put(R.id.menu_animals_button, FlashCardAnimalsType.values());
        SETS.put(R.id.menu_house_button, FlashCardHouseType.values());
    }

    private static List<FlashCardType> everyCard() {
        final List<FlashCardType> all = new ArrayList<FlashCardType>();
        for (FlashCardType[] set : SETS.values()) {
            all.addAll(Arrays.asList(set));
        }
        return all;
    }

    @Test
    public void eachPlayOptionSelectsItsSetAndOpensTheCardScreenOnItsFirstCard() throws Exception {
        final Activity menu = AppHost.launch().get();
        final Map<Integer, FlashCardType[]> options = new LinkedHashMap<Integer, FlashCardType[]>(SETS);
        // The random option maps to null because its order is shuffled, so it is checked by
        // contents rather than by sequence.
        options.put(R.id.menu_random_button, null);

        // One menu activity serves all seven options; each pass reopens the options dialog by
        // clicking Play again.
        for (Map.Entry<Integer, FlashCardType[]> option : options.entrySet()) {
            menu.findViewById(R.id.menu_button_play).performClick();
            final Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(option.getKey()).performClick();

            assertTrue(!dialog.isShowing());
            final List<FlashCardType> chosen = FlashCardsContext.getFlashCardTypes();
            if (option.getValue() != null) {
                // A fixed set must match the enum's values() exactly, order included, while the
                // random set is compared as sets.
                assertEquals(Arrays.asList(option.getValue()), chosen);
            } else {
                assertEquals(new HashSet<FlashCardType>(everyCard()), new HashSet<FlashCardType>(chosen));
            }
            final Intent intent = shadowOf(menu).getNextStartedActivity();
            final FlashcardActivity screen = Robolectric.buildActivity(FlashcardActivity.class, intent).setup().get();
            // Waiting for the first card's page and its playback before the next pass keeps one
            // screen's sound threads from running into the next screen.
            CardScreens.page((ViewGroup) screen.findViewById(R.id.flashcard_pager), chosen.get(0).getImageResource());
            CardScreens.awaitPlaybackFinished();
        }
    }

    @Test
    public void randomHoldsEveryCardOnceInAShuffledOrder() {
        FlashCardsContext.configureRandoms();
        final List<FlashCardType> first = FlashCardsContext.getFlashCardTypes();
        FlashCardsContext.configureRandoms();

        // 104 is the sum of the six set sizes: 26 + 10 + 9 + 12 + 27 + 20. The set-size check that
        // follows rules out duplicates.
        assertEquals(104, first.size());
        assertEquals(everyCard().size(), new HashSet<FlashCardType>(first).size());
        // Two independent shuffles of 104 cards coincide only with vanishingly small chance, so
        // unequal lists show the order really is reshuffled.
        assertNotEquals(first, FlashCardsContext.getFlashCardTypes());
    }

    @Test
    public void setsHaveTheirCardCounts() {
        // Counts in SETS order: alphabets, numbers, colours, transport, animals, house.
        final int[] counts = {26, 10, 9, 12, 27, 20};
        int i = 0;
        for (FlashCardType[] set : SETS.values()) {
            assertEquals(counts[i++], set.length);
        }
    }

    @Test
    public void aCardsSyllablesSpellItsWord() {
        // Cards without syllables are skipped. For the rest, spaces are removed and both sides
        // lower-cased, so "Roller Skates" matches "Rol" + "ler" + "Skates".
        for (FlashCardType card : everyCard()) {
            if (card.getSyllabels().length == 0) {
                continue;
            }
            final StringBuilder joined = new StringBuilder();
            for (FlashCardTypeSyllabelInfo syllabel : card.getSyllabels()) {
                joined.append(syllabel.getSyllabel());
            }
            assertEquals(card.toString(), card.getMainWordInfo().getSyllabel().replace(" ", "").toLowerCase(), joined.toString().toLowerCase());
            assertTrue(card.toString(), card.hasSyllabels());
        }
    }

    @Test
    public void eachResourceThatASetNamesResolvesAndNoTwoPicturesOfTheRandomSetAreAlike() throws Exception {
        final Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (FlashCardType card : everyCard()) {
            final List<FlashCardTypeSyllabelInfo> infos = new ArrayList<FlashCardTypeSyllabelInfo>(Arrays.asList(card.getSyllabels()));
            infos.add(card.getMainWordInfo());
            if (card.getSingleWordInfo() != null) {
                infos.add(card.getSingleWordInfo());
            }
            assertEquals("drawable", resources.getResourceTypeName(card.getImageResource()));
            assertEquals("color", resources.getResourceTypeName(card.getBackgroundResource()));
            for (FlashCardTypeSyllabelInfo info : infos) {
                assertEquals("raw", resources.getResourceTypeName(info.getSoundResource()));
                assertEquals("drawable", resources.getResourceTypeName(info.getImageOffResource()));
                assertEquals("drawable", resources.getResourceTypeName(info.getImageOnResource()));
                resources.getDrawable(info.getImageOnResource(), null);
                resources.openRawResource(info.getSoundResource());
            }
            for (int sound : new int[]{card.getSoundPressThe(), card.getSoundPickSuccess(), card.getSoundPickFail()}) {
                assertEquals("raw", resources.getResourceTypeName(sound));
            }
        }
        // ByteBuffer compares by content, so identical picture files collapse into one entry; a
        // size of 104 means every picture of the random set is a different file.
        FlashCardsContext.configureRandoms();
        final Set<ByteBuffer> pictures = new HashSet<ByteBuffer>();
        for (FlashCardType card : FlashCardsContext.getFlashCardTypes()) {
            pictures.add(ByteBuffer.wrap(resources.openRawResource(card.getImageResource()).readAllBytes()));
        }
        assertEquals("the Random set's pictures are all different", 104, pictures.size());
    }
}
