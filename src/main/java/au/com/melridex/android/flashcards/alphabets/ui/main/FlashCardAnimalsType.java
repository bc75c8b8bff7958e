/*
 * Defines the animal card set as 27 enum constants. Each constant is built from a picture, a
 * background color resource, a main word entry and any number of syllable entries. Each constant
 * also creates three sound pickers of its own, which supply the prompt, success and failure sounds
 * that the matching dialog asks for. The title is the main word's text. Because getSingleWordInfo
 * always gives null, auto-play plays only the main word for these cards.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.graphics.Color;

import au.com.melridex.android.flashcards.alphabets.R;

/**
 * One constant per animal. Like FlashCardHouseType, each constant holds an image, a background color resource, a main
 * word entry and zero or more syllable entries, and the text color is the same for every constant.
 */
public enum FlashCardAnimalsType implements FlashCardType {

    /**
     * Arguments go in this order: picture, background color resource, main word entry, then
     * syllable entries. Each entry holds the shown text, the raw sound, the post delay, and the
     * off and on images used when the entry is highlighted. The post delay is 2000 for every main
     * word here and 1001 for every syllable.
     */
    CAMEL(R.drawable.animals_camel_image, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Camel", R.raw.animals_camel_word, 2000,
                    R.drawable.animals_camel_word_off, R.drawable.animals_camel_word_on),
            new FlashCardTypeSyllabelInfo("Cam", R.raw.animals_camel_syl_1, 1001,
                    R.drawable.animals_camel_syl_1_off, R.drawable.animals_camel_syl_1_on),
            new FlashCardTypeSyllabelInfo("el", R.raw.animals_camel_syl_2, 1001,
                    R.drawable.animals_camel_syl_2_off, R.drawable.animals_camel_syl_2_on)),
    /**
     * CAT has no syllable entries, so the varargs array is empty. As a result hasSyllabels is
     * false and getSyllabels gives a zero-length array. The same holds for DOG, DUCK, FISH, FOX,
     * GOAT, HORSE, OWL, PIG, SHEEP and SWAN.
     */
    CAT(R.drawable.animals_cat_image, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Cat", R.raw.animals_cat_word, 2000,
                    R.drawable.animals_cat_word_off, R.drawable.animals_cat_word_on)),
    /**
     * Background colors follow a fixed cycle of six in declaration order: orange, blue, pink,
     * green, purple, yellow. The cycle starts again with orange at ELEPHANT, HORSE, PENGUIN and
     * TIGER.
     */
    CHICKEN(R.drawable.animals_chicken_image, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Chicken", R.raw.animals_chicken_word, 2000,
                    R.drawable.animals_chicken_word_off, R.drawable.animals_chicken_word_on),
            new FlashCardTypeSyllabelInfo("Chick", R.raw.animal_chicken_syl_1, 1001,
                    R.drawable.animals_chicken_syl_1_off, R.drawable.animals_chicken_syl_1_on),
            new FlashCardTypeSyllabelInfo("en", R.raw.animal_chicken_syl_2, 1001,
                    R.drawable.animals_chicken_syl_2_off, R.drawable.animals_chicken_syl_2_on)),
    /**
     * A word-only card again. Its entry uses the same 2000 post delay as every other main word.
     */
    DOG(R.drawable.animals_dog_image, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Dog", R.raw.animals_dog_word, 2000,
                    R.drawable.animals_dog_word_off, R.drawable.animals_dog_word_on)),
    /**
     * The syllable entries are listed in reading order. Joined, their texts give the word: Dol +
     * phin = Dolphin.
     */
    DOLPHIN(R.drawable.animals_dolphin_image, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Dolphin", R.raw.animals_dolphin_word, 2000,
                    R.drawable.animals_dolphin_word_off, R.drawable.animals_dolphin_word_on),
            new FlashCardTypeSyllabelInfo("Dol", R.raw.animal_dolphin_syl_1, 1001,
                    R.drawable.animals_dolphin_syl_1_off, R.drawable.animals_dolphin_syl_1_on),
            new FlashCardTypeSyllabelInfo("phin", R.raw.animal_dolphin_syl_2, 1001,
                    R.drawable.animals_dolphin_syl_2_off, R.drawable.animals_dolphin_syl_2_on)),
    DUCK(R.drawable.animals_duck_image, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Duck", R.raw.animals_duck_word, 2000,
                    R.drawable.animals_duck_word_off, R.drawable.animals_duck_word_on)),
    /**
     * ELEPHANT has three syllable entries, in reading order: El, e, phant. Each has its own raw
     * sound and its own pair of off and on images.
     */
    ELEPHANT(R.drawable.animals_elephant_image, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Elephant", R.raw.animals_elephant_word, 2000,
                    R.drawable.animals_elephant_word_off, R.drawable.animals_elephant_word_on),
            new FlashCardTypeSyllabelInfo("El", R.raw.animal_elephant_syl_1, 1001,
                    R.drawable.animals_elephant_syl_1_off, R.drawable.animals_elephant_syl_1_on),
            new FlashCardTypeSyllabelInfo("e", R.raw.animal_elephant_syl_2, 1001,
                    R.drawable.animals_elephant_syl_2_off, R.drawable.animals_elephant_syl_2_on),
            new FlashCardTypeSyllabelInfo("phant", R.raw.animal_elephant_syl_3, 1001,
                    R.drawable.animals_elephant_syl_3_off, R.drawable.animals_elephant_syl_3_on)),
    FISH(R.drawable.animals_fish_image, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Fish", R.raw.animals_fish_word, 2000,
                    R.drawable.animals_fish_word_off, R.drawable.animals_fish_word_on)),
    FOX(R.drawable.animals_fox_image, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Fox", R.raw.animals_fox_word, 2000,
                    R.drawable.animals_fox_word_off, R.drawable.animals_fox_word_on)),
    /**
     * For GIRAFFE, getSyllabels returns a two-entry array, Gi then raffe, and hasSyllabels is
     * true.
     */
    GIRAFFE(R.drawable.animals_giraffe_image, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Giraffe", R.raw.animals_giraffe_word, 2000,
                    R.drawable.animals_giraffe_word_off, R.drawable.animals_giraffe_word_on),
            new FlashCardTypeSyllabelInfo("Gi", R.raw.animal_giraffe_syl_1, 1001,
                    R.drawable.animals_giraffe_syl_1_off, R.drawable.animals_giraffe_syl_1_on),
            new FlashCardTypeSyllabelInfo("raffe", R.raw.animal_giraffe_syl_2, 1001,
                    R.drawable.animals_giraffe_syl_2_off, R.drawable.animals_giraffe_syl_2_on)),
    GOAT(R.drawable.animals_goat_image, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Goat", R.raw.animals_goat_word, 2000,
                    R.drawable.animals_goat_word_off, R.drawable.animals_goat_word_on)),
    /**
     * The title comes from the main word's text, not from the constant name, so this card's title
     * is Hippopotamus. Its five syllables, Hip, po, pot, a and mus, join to that word. This is the
     * longest syllable list in the set.
     */
    HIPPO(R.drawable.animals_hippo_image, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Hippopotamus", R.raw.animals_hippo_word, 2000,
                    R.drawable.animals_hippo_word_off, R.drawable.animals_hippo_word_on),
            new FlashCardTypeSyllabelInfo("Hip", R.raw.animal_hippo_syl_1, 1001,
                    R.drawable.animals_hippo_syl_1_off, R.drawable.animals_hippo_syl_1_on),
            new FlashCardTypeSyllabelInfo("po", R.raw.animal_hippo_syl_2, 1001,
                    R.drawable.animals_hippo_syl_2_off, R.drawable.animals_hippo_syl_2_on),
            new FlashCardTypeSyllabelInfo("pot", R.raw.animal_hippo_syl_3, 1001,
                    R.drawable.animals_hippo_syl_3_off, R.drawable.animals_hippo_syl_3_on),
            new FlashCardTypeSyllabelInfo("a", R.raw.animal_hippo_syl_4, 1001,
                    R.drawable.animals_hippo_syl_4_off, R.drawable.animals_hippo_syl_4_on),
            new FlashCardTypeSyllabelInfo("mus", R.raw.animal_hippo_syl_5, 1001,
                    R.drawable.animals_hippo_syl_5_off, R.drawable.animals_hippo_syl_5_on)),
    HORSE(R.drawable.animals_horse_image, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Horse", R.raw.animals_horse_word, 2000,
                    R.drawable.animals_horse_word_off, R.drawable.animals_horse_word_on)),
    /**
     * KOALA has three syllables (Ko, a, la), each with a 1001 post delay, like every syllable
     * entry in this enum.
     */
    KOALA(R.drawable.animals_koala_image, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Koala", R.raw.animals_koala_word, 2000,
                    R.drawable.animals_koala_word_off, R.drawable.animals_koala_word_on),
            new FlashCardTypeSyllabelInfo("Ko", R.raw.animals_koala_syl_1, 1001,
                    R.drawable.animals_koala_syl_1_off, R.drawable.animals_koala_syl_1_on),
            new FlashCardTypeSyllabelInfo("a", R.raw.animals_koala_syl_2, 1001,
                    R.drawable.animals_koala_syl_2_off, R.drawable.animals_koala_syl_2_on),
            new FlashCardTypeSyllabelInfo("la", R.raw.animals_koala_syl_3, 1001,
                    R.drawable.animals_koala_syl_3_off, R.drawable.animals_koala_syl_3_on)),
    MONKEY(R.drawable.animals_monkey_image, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Monkey", R.raw.animals_monkey_word, 2000,
                    R.drawable.animals_monkey_word_off, R.drawable.animals_monkey_word_on),
            new FlashCardTypeSyllabelInfo("Mon", R.raw.animals_monkey_syl_1, 1001,
                    R.drawable.animals_monkey_syl_1_off, R.drawable.animals_monkey_syl_1_on),
            new FlashCardTypeSyllabelInfo("key", R.raw.animals_monkey_syl_2, 1001,
                    R.drawable.animals_monkey_syl_2_off, R.drawable.animals_monkey_syl_2_on)),
    OSTRICH(R.drawable.animals_ostrich_image, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Ostrich", R.raw.animals_ostrich_word, 2000,
                    R.drawable.animals_ostrich_word_off, R.drawable.animals_ostrich_word_on),
            new FlashCardTypeSyllabelInfo("Os", R.raw.animals_ostrich_syl_1, 1001,
                    R.drawable.animals_ostrich_syl_1_off, R.drawable.animals_ostrich_syl_1_on),
            new FlashCardTypeSyllabelInfo("trich", R.raw.animals_ostrich_syl_2, 1001,
                    R.drawable.animals_ostrich_syl_2_off, R.drawable.animals_ostrich_syl_2_on)),
    OWL(R.drawable.animals_owl_image, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Owl", R.raw.animals_owl_word, 2000,
                    R.drawable.animals_owl_word_off, R.drawable.animals_owl_word_on)),
    /**
     * Both syllable entries follow the shared entry layout: text, sound, delay, off image, on
     * image.
     */
    PANDA(R.drawable.animals_panda_image, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Panda", R.raw.animals_panda_word, 2000,
                    R.drawable.animals_panda_word_off, R.drawable.animals_panda_word_on),
            new FlashCardTypeSyllabelInfo("Pan", R.raw.animal_panda_syl_1, 1001,
                    R.drawable.animals_panda_syl_1_off, R.drawable.animals_panda_syl_1_on),
            new FlashCardTypeSyllabelInfo("da", R.raw.animal_panda_syl_2, 1001,
                    R.drawable.animals_panda_syl_2_off, R.drawable.animals_panda_syl_2_on)),
    PENGUIN(R.drawable.animals_penguin_image, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Penguin", R.raw.animals_penguin_word, 2000,
                    R.drawable.animals_penguin_word_off, R.drawable.animals_penguin_word_on),
            new FlashCardTypeSyllabelInfo("Pen", R.raw.animal_penguin_syl_1, 1001,
                    R.drawable.animals_penguin_syl_1_off, R.drawable.animals_penguin_syl_1_on),
            new FlashCardTypeSyllabelInfo("guin", R.raw.animal_penguin_syl_2, 1001,
                    R.drawable.animals_penguin_syl_2_off, R.drawable.animals_penguin_syl_2_on)),
    PIG(R.drawable.animals_pig_image, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Pig", R.raw.animals_pig_word, 2000,
                    R.drawable.animals_pig_word_off, R.drawable.animals_pig_word_on)),
    RABBIT(R.drawable.animals_rabbit_image, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Rabbit", R.raw.animals_rabbit_word, 2000,
                    R.drawable.animals_rabbit_word_off, R.drawable.animals_rabbit_word_on),
            new FlashCardTypeSyllabelInfo("Rab", R.raw.animal_rabbit_syl_1, 1001,
                    R.drawable.animals_rabbit_syl_1_off, R.drawable.animals_rabbit_syl_1_on),
            new FlashCardTypeSyllabelInfo("bit", R.raw.animal_rabbit_syl_2, 1001,
                    R.drawable.animals_rabbit_syl_2_off, R.drawable.animals_rabbit_syl_2_on)),
    SHEEP(R.drawable.animals_sheep_image, R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Sheep", R.raw.animals_sheep_word, 2000,
                    R.drawable.animals_sheep_word_off, R.drawable.animals_sheep_word_on)),
    SWAN(R.drawable.animals_swan_image, R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Swan", R.raw.animals_swan_word, 2000,
                    R.drawable.animals_swan_word_off, R.drawable.animals_swan_word_on)),
    /**
     * The main word text contains a space, Teddy Bear, and that text becomes the title. Its three
     * syllables are Ted, dy and Bear.
     */
    TEDDY(R.drawable.animals_teddy_image, R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Teddy Bear", R.raw.animals_teddy_word, 2000,
                    R.drawable.animals_teddy_word_off, R.drawable.animals_teddy_word_on),
            new FlashCardTypeSyllabelInfo("Ted", R.raw.animal_teddy_syl_1, 1001,
                    R.drawable.animals_teddy_syl_1_off, R.drawable.animals_teddy_syl_1_on),
            new FlashCardTypeSyllabelInfo("dy", R.raw.animal_teddy_syl_2, 1001,
                    R.drawable.animals_teddy_syl_2_off, R.drawable.animals_teddy_syl_2_on),
            new FlashCardTypeSyllabelInfo("Bear", R.raw.animal_teddy_syl_3, 1001,
                    R.drawable.animals_teddy_syl_3_off, R.drawable.animals_teddy_syl_3_on)),
    TIGER(R.drawable.animals_tiger_image, R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Tiger", R.raw.animals_tiger_word, 2000,
                    R.drawable.animals_tiger_word_off, R.drawable.animals_tiger_word_on),
            new FlashCardTypeSyllabelInfo("Ti", R.raw.animal_tiger_syl_1, 1001,
                    R.drawable.animals_tiger_syl_1_off, R.drawable.animals_tiger_syl_1_on),
            new FlashCardTypeSyllabelInfo("ger", R.raw.animal_tiger_syl_2, 1001,
                    R.drawable.animals_tiger_syl_2_off, R.drawable.animals_tiger_syl_2_on)),
    TURTLE(R.drawable.animals_turtle_image, R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Turtle", R.raw.animals_turtle_word, 2000,
                    R.drawable.animals_turtle_word_off, R.drawable.animals_turtle_word_on),
            new FlashCardTypeSyllabelInfo("Tur", R.raw.animal_turtle_syl_1, 1001,
                    R.drawable.animals_turtle_syl_1_off, R.drawable.animals_turtle_syl_1_on),
            new FlashCardTypeSyllabelInfo("tle", R.raw.animal_turtle_syl_2, 1001,
                    R.drawable.animals_turtle_syl_2_off, R.drawable.animals_turtle_syl_2_on)),
    /**
     * This is the last of the 27 constants. When the animals are the chosen set, the matching
     * dialog picks its five wrong choices from the other 26.
     */
    WALRUS(R.drawable.animals_walrus_image, R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Walrus", R.raw.animals_walrus_word, 2000,
                    R.drawable.animals_walrus_word_off, R.drawable.animals_walrus_word_on),
            new FlashCardTypeSyllabelInfo("Wal", R.raw.animals_walrus_syl_1, 1001,
                    R.drawable.animals_walrus_syl_1_off, R.drawable.animals_walrus_syl_1_on),
            new FlashCardTypeSyllabelInfo("rus", R.raw.animals_walrus_syl_2, 1001,
                    R.drawable.animals_walrus_syl_2_off, R.drawable.animals_walrus_syl_2_on));

    /**
     * Holds the syllable entries exactly as passed to the constructor, in reading order. The array
     * is empty for word-only animals.
     */
    private final FlashCardTypeSyllabelInfo[] syllabels;
    private final int imageResource;
    private final int textColor;
    private final int backgroundResource;
    private final FlashCardTypeSyllabelInfo mainWordInfo;

    /**
     * Each constant holds its own three pickers. They are created once, when the enum is
     * initialized.
     */
    private final RandomSoundPicker failurePicker;
    private final RandomSoundPicker successPicker;
    private final RandomSoundPicker pressThePicker;

    /**
     * Unlike FlashCardNumbersType, this constructor takes no text color. The color is fixed inside
     * it instead.
     */
    private FlashCardAnimalsType(int imageResource, int backgroundResource, FlashCardTypeSyllabelInfo mainWordInfo, FlashCardTypeSyllabelInfo... syllabels) {
        this.syllabels = syllabels;
        this.imageResource = imageResource;
        // The string is in AARRGGBB form, which gives fully opaque red.
        this.textColor = Color.parseColor("#ffff0000");
        this.backgroundResource = backgroundResource;
        this.mainWordInfo = mainWordInfo;

        failurePicker = RandomSoundPicker.createFailurePicker();
        successPicker = RandomSoundPicker.createSuccessPicker();
        pressThePicker = RandomSoundPicker.createPromptPicker();
    }

    @Override
    public int getBackgroundResource() {
        // This is a color resource id. textColor, by contrast, is an already-parsed color value.
        return backgroundResource;
    }

    @Override
    public FlashCardTypeSyllabelInfo getMainWordInfo() {
        // The matching dialog plays this entry's sound as the word prompt. It also shows this
        // entry's on image in the celebration view.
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
        // Because this is null, auto-play builds a list holding only the main word for every
        // animal.
        return null;
    }

    @Override
    public FlashCardTypeSyllabelInfo[] getSyllabels() {
        return syllabels;
    }

    @Override
    public String getTitle() {
        // For example, CAMEL gives Camel. The matching dialog shows this text as its title.
        return getMainWordInfo().getSyllabel();
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    @Override
    public boolean hasSyllabels() {
        // This is true for 16 of the 27 animals: those given at least one syllable entry.
        return syllabels.length > 0;
    }

    @Override
    public int getSoundPressThe() {
        // The matching dialog plays this first, in onStart, before the card's word.
        return pressThePicker.getRandom();
    }

    @Override
    public int getSoundPickSuccess() {
        // Played when the card's own picture is tapped, while the correct-selection animation
        // runs.
        return successPicker.getRandom();
    }

    @Override
    public int getSoundPickFail() {
        // Played on each tap on a wrong picture. Repeated wrong taps ask the picker again each
        // time.
        return failurePicker.getRandom();
    }

}
