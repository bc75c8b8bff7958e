/*
 * Each constant is one household-object flash card: a card image, a background colour resource,
 * the whole-word entry and, optionally, the word's syllables in spoken order. Every constant
 * shares one fixed text colour. The constructor collects the trailing syllable entries through
 * varargs, so a word given no syllables gets an empty array rather than null. hasSyllabels and
 * getSyllabels read that array, and getTitle reads the main word's text. getSingleWordInfo always
 * answers null. The constructor also builds the constant's own failure, success and prompt sound
 * pickers, which the three sound getters sample on each call.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.graphics.Color;

import au.com.melridex.android.flashcards.alphabets.R;

public enum FlashCardHouseType implements FlashCardType {

    /**
     * Argument order is: card image, background colour resource, main word info, then zero or more
     * syllable infos. BED passes none, so its syllable array has length 0.
     */
    BED(R.drawable.house_image_bed, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Bed", R.raw.words_house_bed, 2000,
                    R.drawable.house_bed_word_off, R.drawable.house_bed_word_on)),
    RUG(R.drawable.house_image_rug, R.color.backgrounds_light_blue,
        new FlashCardTypeSyllabelInfo("Rug", R.raw.words_house_rug, 2000,
                R.drawable.house_rug_word_off, R.drawable.house_rug_word_on)),
    /**
     * Syllable entries follow the main word in the order they are spoken and shown: "Cup" then
     * "Board". The main word passes 2000 as its third info argument, while the syllables pass
     * 1001.
     */
    CUPBOARD(R.drawable.house_image_cupboard, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Cupboard", R.raw.words_house_cupboard, 2000,
                    R.drawable.house_cupboard_word_off, R.drawable.house_cupboard_word_on),
            new FlashCardTypeSyllabelInfo("Cup", R.raw.words_house_cupboard_syl_1, 1001,
                    R.drawable.house_cupboard_syl_1_off, R.drawable.house_cupboard_syl_1_on),
            new FlashCardTypeSyllabelInfo("Board", R.raw.words_house_cupboard_syl_2, 1001,
                    R.drawable.house_cupboard_syl_2_off, R.drawable.house_cupboard_syl_2_on)),
    /**
     * Three syllables ("Mo", "ni", "tor") give a syllable array of length 3. The syllable text may
     * start lowercase, because only the main word supplies the title.
     */
    MONITOR(R.drawable.house_image_monitor, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Monitor", R.raw.words_house_monitor, 2000,
                    R.drawable.house_monitor_word_off, R.drawable.house_monitor_word_on),
            new FlashCardTypeSyllabelInfo("Mo", R.raw.words_house_monitor_syl_1, 1001,
                    R.drawable.house_monitor_syl_1_off, R.drawable.house_monitor_syl_1_on),
            new FlashCardTypeSyllabelInfo("ni", R.raw.words_house_monitor_syl_2, 1001,
                    R.drawable.house_monitor_syl_2_off, R.drawable.house_monitor_syl_2_on),
            new FlashCardTypeSyllabelInfo("tor", R.raw.words_house_monitor_syl_3, 1001,
                    R.drawable.house_monitor_syl_3_off, R.drawable.house_monitor_syl_3_on)),
    TAP(R.drawable.house_image_tap, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Tap", R.raw.words_house_tap, 2000,
                    R.drawable.house_tap_word_off, R.drawable.house_tap_word_on)),
    CLOCK(R.drawable.house_image_clock, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Clock", R.raw.words_house_clock, 2000,
                    R.drawable.house_clock_word_off, R.drawable.house_clock_word_on)),
    COT(R.drawable.house_image_cot, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Cot", R.raw.words_house_cot, 2000,
                R.drawable.house_cot_word_off, R.drawable.house_cot_word_on)),
    BATHTUB(R.drawable.house_image_bathtub, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Bath Tub", R.raw.words_house_bathtub, 2000,
                    R.drawable.house_bathtub_word_off, R.drawable.house_bathtub_word_on),
            new FlashCardTypeSyllabelInfo("Bath", R.raw.words_house_bathtub_syl_1, 1001,
                    R.drawable.house_bathtub_syl_1_off, R.drawable.house_bathtub_syl_1_on),
            new FlashCardTypeSyllabelInfo("Tub", R.raw.words_house_bathtub_syl_2, 1001,
                    R.drawable.house_bathtub_syl_2_off, R.drawable.house_bathtub_syl_2_on)),
    CURTAIN(R.drawable.house_image_curtains, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Curtain", R.raw.words_house_curtain, 2000,
                    R.drawable.house_curtain_word_off, R.drawable.house_curtain_word_on),
            new FlashCardTypeSyllabelInfo("Cur", R.raw.words_house_curtain_syl_1, 1001,
                    R.drawable.house_curtain_syl_1_off, R.drawable.house_curtain_syl_1_on),
            new FlashCardTypeSyllabelInfo("tain", R.raw.words_house_curtain_syl_2, 1001,
                    R.drawable.house_curtain_syl_2_off, R.drawable.house_curtain_syl_2_on)),
    DOOR(R.drawable.house_image_door, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Door", R.raw.words_house_door, 2000,
                    R.drawable.house_door_word_off, R.drawable.house_door_word_on)),
    BIN(R.drawable.house_image_bin, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Bin", R.raw.words_house_bin, 2000,
                    R.drawable.house_bin_word_off, R.drawable.house_bin_word_on)),
    KETTLE(R.drawable.house_image_kettle, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Kettle", R.raw.words_house_kettle, 2000,
                    R.drawable.house_kettle_word_off, R.drawable.house_kettle_word_on),
            new FlashCardTypeSyllabelInfo("Ket", R.raw.words_house_kettle_syl_1, 1001,
                    R.drawable.house_kettle_syl_1_off, R.drawable.house_kettle_syl_1_on),
            new FlashCardTypeSyllabelInfo("tle", R.raw.words_house_kettle_syl_2, 1001,
                    R.drawable.house_kettle_syl_2_off, R.drawable.house_kettle_syl_2_on)),
    BOOKCASE(R.drawable.house_image_bookcase, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Book Case", R.raw.words_house_bookcase, 2000,
                    R.drawable.house_bookcase_word_off, R.drawable.house_bookcase_word_on),
            new FlashCardTypeSyllabelInfo("Book", R.raw.words_house_bookcase_syl_1, 1001,
                    R.drawable.house_bookcase_syl_1_off, R.drawable.house_bookcase_syl_1_on),
            new FlashCardTypeSyllabelInfo("Case", R.raw.words_house_bookcase_syl_2, 1001,
                    R.drawable.house_bookcase_syl_2_off, R.drawable.house_bookcase_syl_2_on)),
    /**
     * Unlike most syllable entries, both OVEN syllables pass 2000 as the third info argument, the
     * same value as the main word.
     */
    OVEN(R.drawable.house_image_oven, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Oven", R.raw.words_house_oven, 2000,
                    R.drawable.house_oven_word_off, R.drawable.house_oven_word_on),
            new FlashCardTypeSyllabelInfo("O", R.raw.words_house_oven_syl_1, 2000,
                    R.drawable.house_oven_syl_1_off, R.drawable.house_oven_syl_1_on),
            new FlashCardTypeSyllabelInfo("ven", R.raw.words_house_oven_syl_2, 2000,
                    R.drawable.house_oven_syl_2_off, R.drawable.house_oven_syl_2_on)),
    /**
     * The constant name TV differs from its title: getTitle returns "Television", and the word is
     * split into four syllable entries.
     */
    TV(R.drawable.house_image_tv, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Television", R.raw.words_house_tv, 2000,
                    R.drawable.house_tv_word_off, R.drawable.house_tv_word_on),
            new FlashCardTypeSyllabelInfo("Te", R.raw.words_house_tv_syl_1, 1001,
                    R.drawable.house_tv_syl_1_off, R.drawable.house_tv_syl_1_on),
            new FlashCardTypeSyllabelInfo("le", R.raw.words_house_tv_syl_2, 1001,
                    R.drawable.house_tv_syl_2_off, R.drawable.house_tv_syl_2_on),
            new FlashCardTypeSyllabelInfo("vi", R.raw.words_house_tv_syl_3, 1001,
                    R.drawable.house_tv_syl_3_off, R.drawable.house_tv_syl_3_on),
            new FlashCardTypeSyllabelInfo("sion", R.raw.words_house_tv_syl_4, 1001,
                    R.drawable.house_tv_syl_4_off, R.drawable.house_tv_syl_4_on)),
    SOFA(R.drawable.house_image_sofa, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Sofa", R.raw.words_house_sofa, 2000,
                    R.drawable.house_sofa_word_off, R.drawable.house_sofa_word_on),
            new FlashCardTypeSyllabelInfo("So", R.raw.words_house_sofa_syl_1, 1001,
                    R.drawable.house_sofa_syl_1_off, R.drawable.house_sofa_syl_1_on),
            new FlashCardTypeSyllabelInfo("fa", R.raw.words_house_sofa_syl_2, 1001,
                    R.drawable.house_sofa_syl_2_off, R.drawable.house_sofa_syl_2_on)),
    FRIDGE(R.drawable.house_image_fridge, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Fridge", R.raw.words_house_fridge, 2000,
                    R.drawable.house_fridge_word_off, R.drawable.house_fridge_word_on)),
    CHAIR(R.drawable.house_image_chair, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Chair", R.raw.words_house_chair, 2000,
                    R.drawable.house_chair_word_off, R.drawable.house_chair_word_on)),
    TABLE(R.drawable.house_image_table, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Table", R.raw.words_house_table, 2000,
                    R.drawable.house_table_word_off, R.drawable.house_table_word_on),
            new FlashCardTypeSyllabelInfo("Ta", R.raw.words_house_table_syl_1, 1001,
                    R.drawable.house_table_syl_1_off, R.drawable.house_table_syl_1_on),
            new FlashCardTypeSyllabelInfo("ble", R.raw.words_house_table_syl_2, 1001,
                    R.drawable.house_table_syl_2_off, R.drawable.house_table_syl_2_on)),
    /**
     * The second WINDOW syllable passes 1000 rather than the 1001 used by the first syllable.
     */
    WINDOW(R.drawable.house_image_window, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Window", R.raw.words_house_window, 2000,
                    R.drawable.house_window_word_off, R.drawable.house_window_word_on),
            new FlashCardTypeSyllabelInfo("Win", R.raw.words_house_window_syl_1, 1001,
                    R.drawable.house_window_syl_1_off, R.drawable.house_window_syl_1_on),
            new FlashCardTypeSyllabelInfo("dow", R.raw.words_house_window_syl_2, 1000,
                    R.drawable.house_window_syl_2_off, R.drawable.house_window_syl_2_on));

    /**
     * Assigned only in the constructor, and never null, because a varargs call with no trailing
     * arguments produces an empty array.
     */
    private FlashCardTypeSyllabelInfo[] syllabels;
    /**
     * Each constant stores its own image resource and background resource, but no constant stores
     * its own text colour; textColor is the same for all.
     */
    private final int imageResource;
    private final int textColor;
    private final int backgroundResource;
    private final FlashCardTypeSyllabelInfo mainWordInfo;

    /**
     * Each constant gets its own picker instances, created once during enum class initialisation
     * and kept for the process lifetime.
     */
    private final RandomSoundPicker failurePicker;
    private final RandomSoundPicker successPicker;
    private RandomSoundPicker pressThePicker;

    /**
     * The varargs parameter must come last, which is why the main word is a separate fixed
     * parameter before it. Java stores the array built at the call site directly, so each constant
     * owns its syllable array.
     */
    private FlashCardHouseType(int imageResource, int backgroundResource, FlashCardTypeSyllabelInfo mainWordInfo, FlashCardTypeSyllabelInfo... syllabels) {
        this.syllabels = syllabels;
        this.imageResource = imageResource;
        // Every house constant receives the same colour, parsed from the ARGB hex string once per
        // constant.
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
     * House cards have no separate single-word entry, so callers must handle null here before
     * reading from the result.
     */
    @Override
    public FlashCardTypeSyllabelInfo getSingleWordInfo() {
        return null;
    }

    /**
     * Returns the stored array itself, not a copy. Writing into it would change the constant's
     * syllables for every later caller.
     */
    @Override
    public FlashCardTypeSyllabelInfo[] getSyllabels() {
        return syllabels;
    }


    /**
     * For example, BATHTUB yields "Bath Tub" and BOOKCASE yields "Book Case", with spaces kept
     * from the main word text.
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
     * True only when at least one syllable was passed. For example, BED gives length 0, so false,
     * while MONITOR gives length 3, so true.
     */
    @Override
    public boolean hasSyllabels() {
        return syllabels.length > 0;
    }

    /**
     * Each call draws again from this constant's prompt picker, so two calls can return different
     * sound resources.
     */
    @Override
    public int getSoundPressThe() {
        return pressThePicker.getRandom();
    }

    /**
     * Draws from this constant's success picker, which was built by createSuccessPicker in the
     * constructor.
     */
    @Override
    public int getSoundPickSuccess() {
        return successPicker.getRandom();
    }

    /**
     * Draws from this constant's failure picker, which was built by createFailurePicker in the
     * constructor.
     */
    @Override
    public int getSoundPickFail() {
        return failurePicker.getRandom();
    }

}
