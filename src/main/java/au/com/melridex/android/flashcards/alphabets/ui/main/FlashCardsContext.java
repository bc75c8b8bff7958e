/*
 * Keeps the currently chosen card list in one static field: the configure methods replace it, and
 * the card screen reads it with getFlashCardTypes. Every configure method builds a complete list
 * and then assigns it in one step, so a reader sees either the old list or the new one.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the card set chosen in the game options dialog, for the card screen to read.
 */
public class FlashCardsContext {

    /**
     * Starts as the alphabet set, so the card screen shows letters if no option was chosen. The
     * field is volatile so that a list assigned on one thread is visible to readers on others.
     */
    private static volatile List<FlashCardType> flashCardTypes = Arrays.<FlashCardType>asList(FlashCardAlphabetsType.values());

    public static void configureAlphabets() {
        select(FlashCardAlphabetsType.values());
    }

    public static void configureNumbers() {
        select(FlashCardNumbersType.values());
    }

    public static void configureColors() {
        select(FlashCardColorsType.values());
    }

    public static void configureTransports() {
        select(FlashCardTransportType.values());
    }

    public static void configureAnimals() {
        select(FlashCardAnimalsType.values());
    }

    public static void configureHouse() {
        select(FlashCardHouseType.values());
    }

    /**
     * Every card of every set, shuffled.
     */
    public static void configureRandoms() {
        // Collects all six sets in a fresh list, shuffles it and only then publishes it, so each
        // call produces a new, independently shuffled order.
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

    private static void select(FlashCardType... flashCardTypesOfTheSet) {
        // The wrapped array comes from the caller, usually a new values() copy. The result is
        // fixed-size, so adding to or removing from it throws.
        flashCardTypes = Arrays.asList(flashCardTypesOfTheSet);
    }

    public static List<FlashCardType> getFlashCardTypes() {
        return flashCardTypes;
    }
}
