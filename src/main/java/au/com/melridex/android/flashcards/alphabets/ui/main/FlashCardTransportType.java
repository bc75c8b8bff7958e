/*
 * Defines the vehicle card set that FlashCardsContext offers through values(), either alone or
 * mixed into the random set. The card screen and the matching game read each constant only through
 * the FlashCardType methods. The constructor captures everything once per constant, so every
 * getter returns fixed data. The exceptions are the three sound getters, which consult that
 * constant's own pickers on each call instead of storing a single result. getTitle and
 * getMainWordInfo share one entry, so a card's title is always the text of its main word.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.graphics.Color;

import au.com.melridex.android.flashcards.alphabets.R;

/**
 * One constant per vehicle. Like FlashCardHouseType, each constant holds an image, a background color resource, a main
 * word entry and zero or more syllable entries, and the text color is the same for every constant.
 */
public enum FlashCardTransportType implements FlashCardType {

    /**
     * The main word has a pause of 2000 and each syllable a pause of 1001. Syllables are listed in
     * reading order, and their texts must join to form the main word ("Air" + "plane" =
     * "Airplane"); FlashCardsContextTest checks this.
     */
    AIRPLANE(R.drawable.plane, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Airplane", R.raw.transport_airplane, 2000,
                    R.drawable.airplane_word_off, R.drawable.airplane_word_on),
            new FlashCardTypeSyllabelInfo("Air", R.raw.transport_plane_syl_1, 1001,
                    R.drawable.transport_airplane_syl_1_off, R.drawable.transport_airplane_syl_1_on),
            new FlashCardTypeSyllabelInfo("plane", R.raw.transport_plane_syl_2, 1001,
                    R.drawable.transport_airplane_syl_2_off, R.drawable.transport_airplane_syl_2_on)),
    /**
     * Three syllables, "Bi" + "cy" + "cle", which together form "Bicycle".
     */
    BICYCLE(R.drawable.bicycle, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Bicycle", R.raw.transport_bicycle, 2000,
                    R.drawable.bicycle_word_off, R.drawable.bicycle_word_on),
            new FlashCardTypeSyllabelInfo("Bi", R.raw.transport_bicycle_syl_1, 1001,
                    R.drawable.transport_bicycle_syl_1_off, R.drawable.transport_bicycle_syl_1_on),
            new FlashCardTypeSyllabelInfo("cy", R.raw.transport_bicycle_syl_2, 1001,
                    R.drawable.transport_bicycle_syl_2_off, R.drawable.transport_bicycle_syl_2_on),
            new FlashCardTypeSyllabelInfo("cle", R.raw.transport_bicycle_syl_3, 1001,
                    R.drawable.transport_bicycle_syl_3_off, R.drawable.transport_bicycle_syl_3_on)),
    /**
     * No syllable arguments, so the varargs array is empty (not null) and hasSyllabels returns
     * false. CAR, SHIP, TRAIN, TRAM, TRUCK and YACHT follow the same pattern.
     */
    BUS(R.drawable.bus, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Bus", R.raw.transport_bus, 2000,
                    R.drawable.bus_word_off, R.drawable.bus_word_on)),
    CAR(R.drawable.car, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Car", R.raw.transport_car, 2000,
                    R.drawable.car_word_off, R.drawable.car_word_on)),
    /**
     * Four syllables, the longest split in this set, each with its own sound and its own pair of
     * off and on images.
     */
    MOTORCYCLE(R.drawable.motorcycle, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Motorcycle", R.raw.transport_motorcycle, 2000,
                    R.drawable.motorcycle_word_off, R.drawable.motorcycle_word_on),
            new FlashCardTypeSyllabelInfo("Mo", R.raw.transport_motorcycle_syl_1, 1001,
                    R.drawable.transport_motorcycle_syl_1_off, R.drawable.transport_motorcycle_syl_1_on),
            new FlashCardTypeSyllabelInfo("tor", R.raw.transport_motorcycle_syl_2, 1001,
                    R.drawable.transport_motorcycle_syl_2_off, R.drawable.transport_motorcycle_syl_2_on),
            new FlashCardTypeSyllabelInfo("cy", R.raw.transport_motorcycle_syl_3, 1001,
                    R.drawable.transport_motorcycle_syl_3_off, R.drawable.transport_motorcycle_syl_3_on),
            new FlashCardTypeSyllabelInfo("cle", R.raw.transport_motorcycle_syl_4, 1001,
                    R.drawable.transport_motorcycle_syl_4_off, R.drawable.transport_motorcycle_syl_4_on)),
    /**
     * The main word contains a space, but the syllables do not. The spelling test removes spaces
     * and lower-cases both sides, so "Roller Skates" and "Rol" + "ler" + "Skates" both become
     * "rollerskates".
     */
    ROLLERSKATES(R.drawable.rollerskates, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Roller Skates", R.raw.transport_rollerskates, 2000,
                    R.drawable.rollerskates_word_off, R.drawable.rollerskates_word_on),
            new FlashCardTypeSyllabelInfo("Rol", R.raw.transport_rollerskates_syl_1, 1001,
                    R.drawable.transport_rollerskates_syl_1_off, R.drawable.transport_rollerskates_syl_1_on),
            new FlashCardTypeSyllabelInfo("ler", R.raw.transport_rollerskates_syl_2, 1001,
                    R.drawable.transport_rollerskates_syl_2_off, R.drawable.transport_rollerskates_syl_2_on),
            new FlashCardTypeSyllabelInfo("Skates", R.raw.transport_rollerskates_syl_3, 1001,
                    R.drawable.transport_rollerskates_syl_3_off, R.drawable.transport_rollerskates_syl_3_on)),
    /**
     * From SHIP onward, the six backgrounds repeat in the same order as the first six constants:
     * orange, blue, pink, green, purple, yellow.
     */
    SHIP(R.drawable.ship, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Ship", R.raw.transport_ship, 2000,
                    R.drawable.ship_word_off, R.drawable.ship_word_on)),
    TRACTOR(R.drawable.tractor, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Tractor", R.raw.transport_tractor, 2000,
                    R.drawable.tractor_word_off, R.drawable.tractor_word_on),
            new FlashCardTypeSyllabelInfo("Trac", R.raw.transport_tractor_syl_1, 1001,
                    R.drawable.transport_tractor_syl_1_off, R.drawable.transport_tractor_syl_1_on),
            new FlashCardTypeSyllabelInfo("tor", R.raw.transport_tractor_syl_2, 1001,
                    R.drawable.transport_tractor_syl_2_off, R.drawable.transport_tractor_syl_2_on)),
    TRAIN(R.drawable.train, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Train", R.raw.transport_train, 2000,
                    R.drawable.train_word_off, R.drawable.train_word_on)),
    TRAM(R.drawable.tram, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Tram", R.raw.transport_tram, 2000,
                    R.drawable.tram_word_off, R.drawable.tram_word_on)),
    TRUCK(R.drawable.truck, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Truck", R.raw.transport_truck, 2000,
                    R.drawable.truck_word_off, R.drawable.truck_word_on)),
    YACHT(R.drawable.yacht, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Yacht", R.raw.transport_yacht, 2000,
                    R.drawable.yacht_word_off, R.drawable.yacht_word_on));

    /**
     * getSyllabels hands this same array to callers, so any change made to it through a caller
     * would change the constant for every user.
     */
    private final FlashCardTypeSyllabelInfo[] syllabels;
    private final int imageResource;
    private final int textColor;
    private final int backgroundResource;
    private final FlashCardTypeSyllabelInfo mainWordInfo;

    /**
     * Each constant gets its own three pickers, created when the enum class initialises, so the
     * twelve constants hold thirty-six pickers in total.
     */
    private final RandomSoundPicker failurePicker;
    private final RandomSoundPicker successPicker;
    private final RandomSoundPicker pressThePicker;

    /**
     * A card with no syllables receives a zero-length array here, which lets hasSyllabels test the
     * length without a null check.
     */
    private FlashCardTransportType(int imageResource, int backgroundResource, FlashCardTypeSyllabelInfo mainWordInfo, FlashCardTypeSyllabelInfo... syllabels) {
        this.syllabels = syllabels;
        this.imageResource = imageResource;
        // "#ffff0000" is parsed as ARGB, giving fully opaque red, and the value is parsed again
        // for each constant.
        this.textColor = Color.parseColor("#ffff0000");
        this.backgroundResource = backgroundResource;
        this.mainWordInfo = mainWordInfo;

        failurePicker = RandomSoundPicker.createFailurePicker();
        successPicker = RandomSoundPicker.createSuccessPicker();
        pressThePicker = RandomSoundPicker.createPromptPicker();
    }

    @Override
    public int getBackgroundResource() {
        return backgroundResource;
    }

    @Override
    public FlashCardTypeSyllabelInfo getMainWordInfo() {
        return mainWordInfo;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    /**
     * Always null: these cards have no single-word entry.
     */
    @Override
    public FlashCardTypeSyllabelInfo getSingleWordInfo() {
        return null;
    }

    @Override
    public FlashCardTypeSyllabelInfo[] getSyllabels() {
        return syllabels;
    }

    /**
     * The title is the raw main word text, spaces included; for ROLLERSKATES it is "Roller
     * Skates".
     */
    @Override
    public String getTitle() {
        return getMainWordInfo().getSyllabel();
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    /**
     * Returns true for AIRPLANE, BICYCLE, MOTORCYCLE, ROLLERSKATES and TRACTOR, and false for the
     * other seven constants.
     */
    @Override
    public boolean hasSyllabels() {
        return syllabels.length > 0;
    }

    /**
     * This and the next two getters call their picker on every request, so callers should not
     * assume two calls return the same resource.
     */
    @Override
    public int getSoundPressThe() {
        return pressThePicker.getRandom();
    }

    @Override
    public int getSoundPickSuccess() {
        return successPicker.getRandom();
    }

    @Override
    public int getSoundPickFail() {
        return failurePicker.getRandom();
    }

}
