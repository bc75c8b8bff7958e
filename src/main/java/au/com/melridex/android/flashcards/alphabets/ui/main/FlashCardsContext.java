package au.com.melridex.android.flashcards.alphabets.ui.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the card set chosen in the game options dialog, for the card screen to read.
 */
public class FlashCardsContext {

    private static volatile List<FlashCardType> flashCardTypes = Arrays.<FlashCardType>asList(FlashCardAlphabetsType.values());

    public static void configureAlphabets() {
        flashCardTypes = Arrays.<FlashCardType>asList(FlashCardAlphabetsType.values());
    }

    public static void configureNumbers() {
        flashCardTypes = Arrays.<FlashCardType>asList(FlashCardNumbersType.values());
    }

    public static void configureColors() {
        flashCardTypes = Arrays.<FlashCardType>asList(FlashCardColorsType.values());
    }

    public static void configureTransports() {
        flashCardTypes = Arrays.<FlashCardType>asList(FlashCardTransportType.values());
    }

    public static void configureAnimals() {
        flashCardTypes = Arrays.<FlashCardType>asList(FlashCardAnimalsType.values());
    }

    public static void configureHouse() {
        flashCardTypes = Arrays.<FlashCardType>asList(FlashCardHouseType.values());
    }

    /**
     * Every card of every set, shuffled.
     */
    public static void configureRandoms() {
        final List<FlashCardType> randoms = new ArrayList<FlashCardType>();
        randoms.addAll(Arrays.asList(FlashCardAlphabetsType.values()));
        randoms.addAll(Arrays.asList(FlashCardNumbersType.values()));
        randoms.addAll(Arrays.asList(FlashCardColorsType.values()));
        randoms.addAll(Arrays.asList(FlashCardTransportType.values()));
        randoms.addAll(Arrays.asList(FlashCardAnimalsType.values()));
        randoms.addAll(Arrays.asList(FlashCardHouseType.values()));
        Collections.shuffle(randoms);
        flashCardTypes = randoms;
    }

    public static List<FlashCardType> getFlashCardTypes() {
        return flashCardTypes;
    }
}
