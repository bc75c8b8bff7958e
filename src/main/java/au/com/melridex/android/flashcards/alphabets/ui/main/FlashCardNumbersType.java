/*
 * Defines the number cards from one to ten. Each pairs a digit entry with a word entry and adds a
 * picture, a text color value and a background color resource. Because getSingleWordInfo returns
 * the digit entry, auto-play highlights and plays the digit first and then the word. The word
 * alone gives the title and the word prompt in the matching dialog. Each constant creates its own
 * prompt, success and failure pickers, which the three sound getters read from.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.graphics.Color;

import au.com.melridex.android.flashcards.alphabets.R;

/**
 * One constant per number from one to ten. Like FlashCardColorsType, each pairs a one-word entry
 * (the digit) with the main word, plus an image, a text color and a background color resource.
 */
public enum FlashCardNumbersType implements FlashCardType {

    /**
     * Argument order differs from the animals: digit entry, word entry, picture, text color,
     * background resource. Digit entries use a post delay of 1500 and word entries 2000.
     */
    ONE(new FlashCardTypeSyllabelInfo("1", R.raw.numbers_letter_one, 1500, R.drawable.number_letter_1_off, R.drawable.number_letter_1_on),
            new FlashCardTypeSyllabelInfo("One", R.raw.numbers_word_one, 2000, R.drawable.number_word_1_off, R.drawable.number_word_1_on),
            R.drawable.one_image,
            Color.parseColor("#ffff0000"),
            R.color.backgrounds_light_orange),
    /**
     * Text colors repeat every six cards: ONE and SEVEN share red, and TWO and EIGHT share
     * #ff990099. Backgrounds also repeat every six, in the order orange, blue, green, pink,
     * yellow, purple.
     */
    TWO(new FlashCardTypeSyllabelInfo("2", R.raw.numbers_letter_two, 1500, R.drawable.number_letter_2_off, R.drawable.number_letter_2_on),
            new FlashCardTypeSyllabelInfo("Two", R.raw.numbers_word_two, 2000, R.drawable.number_word_2_of, R.drawable.number_word_2_on),
            R.drawable.two_image,
            Color.parseColor("#ff990099"),
            R.color.backgrounds_light_blue),
    THREE(new FlashCardTypeSyllabelInfo("3", R.raw.numbers_letter_three, 1500, R.drawable.number_letter_3_off, R.drawable.number_letter_3_on),
            new FlashCardTypeSyllabelInfo("Three", R.raw.numbers_word_three, 2000, R.drawable.number_word_3_off, R.drawable.number_word_3_on),
            R.drawable.three_image,
            Color.parseColor("#ffff9900"),
            R.color.backgrounds_light_green),
    FOUR(new FlashCardTypeSyllabelInfo("4", R.raw.numbers_letter_four, 1500, R.drawable.number_letter_4_off, R.drawable.number_letter_4_on),
            new FlashCardTypeSyllabelInfo("Four", R.raw.numbers_word_four, 2000, R.drawable.number_word_4_off, R.drawable.number_word_4_on),
            R.drawable.four_image,
            Color.parseColor("#ff0000ff"),
            R.color.backgrounds_light_pink),
    FIVE(new FlashCardTypeSyllabelInfo("5", R.raw.numbers_letter_five, 1500, R.drawable.number_letter_5_off, R.drawable.number_letter_5_on),
            new FlashCardTypeSyllabelInfo("Five", R.raw.numbers_word_five, 2000, R.drawable.number_word_5_off, R.drawable.number_word_5_on),
            R.drawable.five_image,
            Color.parseColor("#ff00cc33"),
            R.color.backgrounds_light_yellow),
    /**
     * SIX closes the first cycle of six colors. SEVEN starts again with the same text color and
     * background as ONE.
     */
    SIX(new FlashCardTypeSyllabelInfo("6", R.raw.numbers_letter_six, 1500, R.drawable.number_letter_6_off, R.drawable.number_letter_6_on),
            new FlashCardTypeSyllabelInfo("Six", R.raw.numbers_word_six, 2000, R.drawable.number_word_6_off, R.drawable.number_word_6_on),
            R.drawable.six_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_purple),
    SEVEN(new FlashCardTypeSyllabelInfo("7", R.raw.numbers_letter_seven, 1500, R.drawable.number_letter_7_off, R.drawable.number_letter_7_on),
            new FlashCardTypeSyllabelInfo("Seven", R.raw.numbers_word_seven, 2000, R.drawable.number_word_7_off, R.drawable.number_word_7_on),
            R.drawable.seven_image,
            Color.parseColor("#ffff0000"),
            R.color.backgrounds_light_orange),
    EIGHT(new FlashCardTypeSyllabelInfo("8", R.raw.numbers_letter_eight, 1500, R.drawable.number_letter_8_off, R.drawable.number_letter_8_on),
            new FlashCardTypeSyllabelInfo("Eight", R.raw.numbers_word_eight, 2000, R.drawable.number_word_8_off, R.drawable.number_word_8_on),
            R.drawable.eight_image,
            Color.parseColor("#ff990099"),
            R.color.backgrounds_light_blue),
    NINE(new FlashCardTypeSyllabelInfo("9", R.raw.numbers_letter_nine, 1500, R.drawable.number_letter_9_off, R.drawable.number_letter_9_on),
            new FlashCardTypeSyllabelInfo("Nine", R.raw.numbers_word_nine, 2000, R.drawable.number_word_9_off, R.drawable.number_word_9_on),
            R.drawable.nine_image,
            Color.parseColor("#ffff9900"),
            R.color.backgrounds_light_green),
    /**
     * TEN's digit text is two characters long, 10. It is still a single entry, with one sound and
     * one pair of off and on images.
     */
    TEN(new FlashCardTypeSyllabelInfo("10", R.raw.numbers_letter_ten, 1500, R.drawable.number_letter_10_off, R.drawable.number_letter_10_on),
            new FlashCardTypeSyllabelInfo("Ten", R.raw.numbers_word_ten, 2000, R.drawable.number_word_10_off, R.drawable.number_word_10_on),
            R.drawable.ten_image,
            Color.parseColor("#ff0000ff"),
            R.color.backgrounds_light_pink);

    private final FlashCardTypeSyllabelInfo singleWordInfo;
    private final FlashCardTypeSyllabelInfo mainWordInfo;
    private final int imageResource;
    /**
     * A parsed ARGB color value, whereas backgroundResource is a resource id.
     */
    private final int textColor;
    private final int backgroundResource;

    private final RandomSoundPicker failurePicker;
    private final RandomSoundPicker successPicker;
    private final RandomSoundPicker pressThePicker;

    private FlashCardNumbersType(FlashCardTypeSyllabelInfo singleWordInfo, FlashCardTypeSyllabelInfo mainWordInfo, int imageResource, int textColor, int backgroundResource) {
        this.singleWordInfo = singleWordInfo;
        this.mainWordInfo = mainWordInfo;
        this.imageResource = imageResource;
        this.textColor = textColor;
        this.backgroundResource = backgroundResource;

        // The same three picker kinds as the animals, created once per constant when the enum is
        // initialized.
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
        // Its text is the title, and its sound is the word the matching dialog plays after the
        // prompt.
        return mainWordInfo;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public FlashCardTypeSyllabelInfo getSingleWordInfo() {
        // Never null for numbers, so auto-play adds the digit before the word for every card.
        return singleWordInfo;
    }

    /**
     * Numbers have no syllable entries, so this is always a zero-length array.
     */
    @Override
    public FlashCardTypeSyllabelInfo[] getSyllabels() {
        // A new empty array is made on each call. Callers iterating over it do nothing.
        return new FlashCardTypeSyllabelInfo[0];
    }

    @Override
    public String getTitle() {
        // For example, THREE gives Three, not 3, because the title is taken from the word entry.
        return getMainWordInfo().getSyllabel();
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    @Override
    public boolean hasSyllabels() {
        // Fixed at false, which matches the empty array from getSyllabels.
        return false;
    }

    @Override
    public int getSoundPressThe() {
        // Read in the matching dialog's onStart as the first sound, before the word.
        return pressThePicker.getRandom();
    }

    @Override
    public int getSoundPickSuccess() {
        return successPicker.getRandom();
    }

    @Override
    public int getSoundPickFail() {
        // Read again on each wrong pick.
        return failurePicker.getRandom();
    }

}
