/*
 * Each constant describes one colour flash card: a plain colour-name entry, a "colour plus shape"
 * main word with its off and on word images, a card image, a text colour and a background colour
 * resource. The constructor also gives each constant its own set of three random sound pickers:
 * failure, success and prompt. The getters hand these values to the card screens through the
 * FlashCardType interface. The three sound getters draw a fresh pick from the matching picker on
 * each call.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.graphics.Color;

import au.com.melridex.android.flashcards.alphabets.R;

public enum FlashCardColorsType implements FlashCardType {

    /**
     * Argument order is: single-word info, main-word info, card image, text colour, background
     * colour resource. Every single-word entry uses the invisible 1x1 drawable for both its off
     * and on images, so only the main word has visible word artwork. All entries pass 1500 as the
     * third info argument.
     */
    RED(new FlashCardTypeSyllabelInfo("Red", R.raw.colors_letter_red, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Red Circle", R.raw.colors_word_red, 1500, R.drawable.red_word_off, R.drawable.red_word_on),
            R.drawable.image_red_resized,
            Color.parseColor("#ffff0000"),
            R.color.backgrounds_light_blue),

    BLUE(new FlashCardTypeSyllabelInfo("Blue", R.raw.colors_letter_blue, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Blue Rectangle", R.raw.colors_word_blue, 1500, R.drawable.blue_word_off, R.drawable.blue_word_on),
            R.drawable.image_blue_resized,
            Color.parseColor("#ff990099"),
            R.color.backgrounds_light_pink),

    BROWN(new FlashCardTypeSyllabelInfo("Brown", R.raw.colors_letter_brown, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Brown Cloud", R.raw.colors_word_brown, 1500, R.drawable.brown_word_off, R.drawable.brown_word_on),
            R.drawable.image_brown_resized,
            Color.parseColor("#ffff9900"),
            R.color.backgrounds_light_yellow),

    ORANGE(new FlashCardTypeSyllabelInfo("Orange", R.raw.colors_letter_orange, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Orange Star", R.raw.colors_word_orange, 1500, R.drawable.orange_word_off, R.drawable.orange_word_on),
            R.drawable.image_orange_resized,
            Color.parseColor("#ff990099"),
            R.color.backgrounds_light_green),

    GREEN(new FlashCardTypeSyllabelInfo("Green", R.raw.colors_letter_green, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
          new FlashCardTypeSyllabelInfo("Green Triangle", R.raw.colors_word_green, 1500, R.drawable.green_word_off, R.drawable.green_word_on),
            R.drawable.image_green_resized,
            Color.parseColor("#ff0000ff"),
            R.color.backgrounds_light_orange),

    PINK(new FlashCardTypeSyllabelInfo("Pink", R.raw.colors_letter_pink, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Pink Arrow", R.raw.colors_word_pink, 1500, R.drawable.pink_word_off, R.drawable.pink_word_on),
            R.drawable.image_pink_resized,
            Color.parseColor("#ff00cc33"),
            R.color.backgrounds_light_blue),

    PURPLE(new FlashCardTypeSyllabelInfo("Purple", R.raw.colors_letter_purple, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Purple Heart", R.raw.colors_word_purple, 1500, R.drawable.purple_word_off, R.drawable.purple_word_on),
            R.drawable.image_purple_resized,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_yellow),
    BLACK(new FlashCardTypeSyllabelInfo("Black", R.raw.colors_letter_black, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Black Cube", R.raw.colors_word_black, 1500, R.drawable.black_word_off, R.drawable.black_word_on),
            R.drawable.image_black_resized,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_green),
    YELLOW(new FlashCardTypeSyllabelInfo("Yellow", R.raw.colors_letter_yellow, 1500, R.drawable.invisible_1x1, R.drawable.invisible_1x1),
            new FlashCardTypeSyllabelInfo("Yellow Square", R.raw.colors_word_yellow, 1500, R.drawable.yellow_word_off, R.drawable.yellow_word_on),
            R.drawable.image_yellow_resized,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_pink);

    /**
     * Holds the bare colour name, for example "Red", with its own sound resource.
     */
    private final FlashCardTypeSyllabelInfo singleWordInfo;
    /**
     * Holds the colour-plus-shape word, for example "Red Circle"; getTitle reads its text.
     */
    private final FlashCardTypeSyllabelInfo mainWordInfo;
    private final int imageResource;
    private final int textColor;
    private final int backgroundResource;

    /**
     * Enum constants are built once per process, so each of the nine constants keeps its own three
     * pickers for the app's lifetime.
     */
    private final RandomSoundPicker failurePicker;
    private final RandomSoundPicker successPicker;
    private RandomSoundPicker pressThePicker;

    /**
     * Runs once per constant during enum class initialisation, so any failure while creating the
     * pickers surfaces as a failure to load the whole enum.
     */
    private FlashCardColorsType(FlashCardTypeSyllabelInfo singleWordInfo, FlashCardTypeSyllabelInfo mainWordInfo, int imageResource, int textColor, int backgroundResource) {
        this.imageResource = imageResource;
        this.textColor = textColor;
        this.backgroundResource = backgroundResource;
        this.singleWordInfo = singleWordInfo;
        this.mainWordInfo = mainWordInfo;

        failurePicker = RandomSoundPicker.createFailurePicker();
        successPicker = RandomSoundPicker.createSuccessPicker();
        pressThePicker = RandomSoundPicker.createPromptPicker();
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public FlashCardTypeSyllabelInfo getMainWordInfo() {
        return mainWordInfo;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public FlashCardTypeSyllabelInfo getSingleWordInfo() {
        return singleWordInfo;
    }

    /**
     * Returns a new zero-length array on every call, so callers iterating it do nothing for colour
     * cards.
     */
    @Override
    public FlashCardTypeSyllabelInfo[] getSyllabels() {
        return new FlashCardTypeSyllabelInfo[0];
    }


    /**
     * Takes the text of the main word, so RED yields "Red Circle" and YELLOW yields "Yellow
     * Square".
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
     * Answers true for every colour constant, whatever getSyllabels returns.
     */
    @Override
    public boolean hasSyllabels() {
        return true;
    }

    /**
     * Delegates to this constant's prompt picker, so repeated calls may return different sound
     * resources.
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
