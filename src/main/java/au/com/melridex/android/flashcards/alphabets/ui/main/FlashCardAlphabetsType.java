/*
 * Holds one constant per letter from A to Z. Each constant bundles a letter entry, a keyword
 * entry, the keyword split into syllables, a picture, a text color and a background color, and
 * hands them out through the FlashCardType getters. Each FlashCardTypeSyllabelInfo is built from a
 * text, an R.raw id, a number and two R.drawable ids ending in _off and _on, so one entry ties a
 * piece of text to its sound and two images. All of this data is fixed when the enum class
 * initializes, and most getters just return a stored field. The three sound getters are the
 * exception: they ask this constant's own RandomSoundPicker instances again on every call.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.graphics.Color;

import au.com.melridex.android.flashcards.alphabets.R;

/**
 * Constants are declared in alphabetical order, so ordinal() runs from 0 for A to 25 for Z and
 * values() returns them in that order. Inserting, removing or moving a constant shifts the ordinal
 * of every later one, and anything that stores or compares ordinals would then see different
 * letters.
 */
public enum FlashCardAlphabetsType implements FlashCardType {
    /**
     * Arguments are positional: letter entry, word entry, picture drawable, text color as a packed
     * ARGB int, background as an R.color id, then the syllables in spoken order. For A, "Ap"
     * followed by "ple" joins to "Apple", the word entry's text, and every constant keeps this
     * rule. The third argument of an entry is 1500 on every letter entry, 2000 on every word
     * entry, and 1001 or 1000 on syllable entries.
     */
    A(
            new FlashCardTypeSyllabelInfo("A", R.raw.a_letter, 1500, R.drawable.a_letter_off, R.drawable.a_letter_on),
            new FlashCardTypeSyllabelInfo("Apple", R.raw.a_word, 2000, R.drawable.a_word_off, R.drawable.a_word_on),
            R.drawable.a_image,
            Color.parseColor("#ffff0000"),
            R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Ap", R.raw.a_syl_1, 1001, R.drawable.a_syl_1_off, R.drawable.a_syl_1_on),
            new FlashCardTypeSyllabelInfo("ple", R.raw.a_syl_2, 1001, R.drawable.a_syl_2_off, R.drawable.a_syl_2_on)
    ),
    /**
     * Two syllables share the text "na" but point at different resources (b_syl_2 and b_syl_3).
     * Syllables are therefore told apart by their position in the array, not by their text, and
     * reordering them pairs each text with the other's sound and images.
     */
    B(
            new FlashCardTypeSyllabelInfo("B", R.raw.b_letter, 1500, R.drawable.b_letter_off, R.drawable.b_letter_on),
            new FlashCardTypeSyllabelInfo("Banana", R.raw.b_word, 2000, R.drawable.b_word_off, R.drawable.b_word_on),
            R.drawable.b_image,
            Color.parseColor("#ff990099"),
            R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Ba", R.raw.b_syl_1, 1001, R.drawable.b_syl_1_off, R.drawable.b_syl_1_on),
            new FlashCardTypeSyllabelInfo("na", R.raw.b_syl_2, 1001, R.drawable.b_syl_2_off, R.drawable.b_syl_2_on),
            new FlashCardTypeSyllabelInfo("na", R.raw.b_syl_3, 1001, R.drawable.b_syl_3_off, R.drawable.b_syl_3_on)
    ),
    /**
     * Resource names follow a fixed pattern: <letter>_letter, <letter>_word, <letter>_image and
     * <letter>_syl_<n>, with n counting from 1. A new constant needs every one of these raw and
     * drawable resources, or R will not have the fields and the build fails.
     */
    C(
            new FlashCardTypeSyllabelInfo("C", R.raw.c_letter, 1500, R.drawable.c_letter_off, R.drawable.c_letter_on),
            new FlashCardTypeSyllabelInfo("Cabinet", R.raw.c_word, 2000, R.drawable.c_word_off, R.drawable.c_word_on),
            R.drawable.c_image,
            Color.parseColor("#ffff9900"),
            R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Ca", R.raw.c_syl_1, 1001, R.drawable.c_syl_1_off, R.drawable.c_syl_1_on),
            new FlashCardTypeSyllabelInfo("bi", R.raw.c_syl_2, 1001, R.drawable.c_syl_2_off, R.drawable.c_syl_2_on),
            new FlashCardTypeSyllabelInfo("net", R.raw.c_syl_3, 1001, R.drawable.c_syl_3_off, R.drawable.c_syl_3_on)

    ),
    D(
            new FlashCardTypeSyllabelInfo("D", R.raw.d_letter, 1500, R.drawable.d_letter_off, R.drawable.d_letter_on),
            new FlashCardTypeSyllabelInfo("Diamond", R.raw.d_word, 2000, R.drawable.d_word_off, R.drawable.d_word_on),
            R.drawable.d_image,
            Color.parseColor("#ff0000ff"),
            R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Di", R.raw.d_syl_1, 1001, R.drawable.d_syl_1_off, R.drawable.d_syl_1_on),
            new FlashCardTypeSyllabelInfo("a", R.raw.d_syl_2, 1001, R.drawable.d_syl_2_off, R.drawable.d_syl_2_on),
            new FlashCardTypeSyllabelInfo("mond", R.raw.d_syl_3, 1001, R.drawable.d_syl_3_off, R.drawable.d_syl_3_on)

    ),
    /**
     * The text color string here is the same one B uses. Color.parseColor runs once per constant
     * while the enum initializes; a malformed string throws IllegalArgumentException at that
     * point, which fails initialization of the whole enum, not just this letter.
     */
    E(
            new FlashCardTypeSyllabelInfo("E", R.raw.e_letter, 1500, R.drawable.e_letter_off, R.drawable.e_letter_on),
            new FlashCardTypeSyllabelInfo("Elephant", R.raw.e_word, 2000, R.drawable.e_word_off, R.drawable.e_word_on),
            R.drawable.e_image,
            Color.parseColor("#ff990099"),
            R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("El", R.raw.e_syl_1, 1001, R.drawable.e_syl_1_off, R.drawable.e_syl_1_on),
            new FlashCardTypeSyllabelInfo("e", R.raw.e_syl_2, 1001, R.drawable.e_syl_2_off, R.drawable.e_syl_2_on),
            new FlashCardTypeSyllabelInfo("phant", R.raw.e_syl_3, 1001, R.drawable.e_syl_3_off, R.drawable.e_syl_3_on)

    ),
    F(
            new FlashCardTypeSyllabelInfo("F", R.raw.f_letter, 1500, R.drawable.f_letter_off, R.drawable.f_letter_on),
            new FlashCardTypeSyllabelInfo("Family", R.raw.f_word, 2000, R.drawable.f_word_off, R.drawable.f_word_on),
            R.drawable.f_image,
            Color.parseColor("#ff00cc33"),
            R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Fa", R.raw.f_syl_1, 1001, R.drawable.f_syl_1_off, R.drawable.f_syl_1_on),
            new FlashCardTypeSyllabelInfo("mi", R.raw.f_syl_2, 1001, R.drawable.f_syl_2_off, R.drawable.f_syl_2_on),
            new FlashCardTypeSyllabelInfo("ly", R.raw.f_syl_3, 1001, R.drawable.f_syl_3_off, R.drawable.f_syl_3_on)

    ),
    G(
            new FlashCardTypeSyllabelInfo("G", R.raw.g_letter, 1500, R.drawable.g_letter_off, R.drawable.g_letter_on),
            new FlashCardTypeSyllabelInfo("Giraffe", R.raw.g_word, 2000, R.drawable.g_word_off, R.drawable.g_word_on),
            R.drawable.g_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Gi", R.raw.g_syl_1, 1001, R.drawable.g_syl_1_off, R.drawable.g_syl_1_on),
            new FlashCardTypeSyllabelInfo("ra", R.raw.g_syl_2, 1001, R.drawable.g_syl_2_off, R.drawable.g_syl_2_on),
            new FlashCardTypeSyllabelInfo("ffe", R.raw.g_syl_3, 1001, R.drawable.g_syl_3_off, R.drawable.g_syl_3_on)

    ),
    /**
     * A two-syllable entry. Syllable counts across the constants range from two to four, so code
     * that walks getSyllabels must take its length from the array rather than assume three.
     */
    H(
            new FlashCardTypeSyllabelInfo("H", R.raw.h_letter, 1500, R.drawable.h_letter_off, R.drawable.h_letter_on),
            new FlashCardTypeSyllabelInfo("Honey", R.raw.h_word, 2000, R.drawable.h_word_off, R.drawable.h_word_on),
            R.drawable.h_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Hon", R.raw.h_syl_1, 1001, R.drawable.h_syl_1_off, R.drawable.h_syl_1_on),
            new FlashCardTypeSyllabelInfo("ey", R.raw.h_syl_2, 1001, R.drawable.h_syl_2_off, R.drawable.h_syl_2_on)

    ),
    I(
            new FlashCardTypeSyllabelInfo("I", R.raw.i_letter, 1500, R.drawable.i_letter_off, R.drawable.i_letter_on),
            new FlashCardTypeSyllabelInfo("Igloo", R.raw.i_word, 2000, R.drawable.i_word_off, R.drawable.i_word_on),
            R.drawable.i_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Ig", R.raw.i_syl_1, 1001, R.drawable.i_syl_1_off, R.drawable.i_syl_1_on),
            new FlashCardTypeSyllabelInfo("loo", R.raw.i_syl_2, 1001, R.drawable.i_syl_2_off, R.drawable.i_syl_2_on)

    ),
    J(
            new FlashCardTypeSyllabelInfo("J", R.raw.j_letter, 1500, R.drawable.j_letter_off, R.drawable.j_letter_on),
            new FlashCardTypeSyllabelInfo("Jaguar", R.raw.j_word, 2000, R.drawable.j_word_off, R.drawable.j_word_on),
            R.drawable.j_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_blue,
            new FlashCardTypeSyllabelInfo("Ja", R.raw.j_syl_1, 1001, R.drawable.j_syl_1_off, R.drawable.j_syl_1_on),
            new FlashCardTypeSyllabelInfo("gu", R.raw.j_syl_2, 1001, R.drawable.j_syl_2_off, R.drawable.j_syl_2_on),
            new FlashCardTypeSyllabelInfo("ar", R.raw.j_syl_3, 1000, R.drawable.j_syl_3_off, R.drawable.j_syl_3_on)

    ),
    K(
            new FlashCardTypeSyllabelInfo("K", R.raw.k_letter, 1500, R.drawable.k_letter_off, R.drawable.k_letter_on),
            new FlashCardTypeSyllabelInfo("Kangaroo", R.raw.k_word, 2000, R.drawable.k_word_off, R.drawable.k_word_on),
            R.drawable.k_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Kan", R.raw.k_syl_1, 1001, R.drawable.k_syl_1_off, R.drawable.k_syl_1_on),
            new FlashCardTypeSyllabelInfo("ga", R.raw.k_syl_2, 1001, R.drawable.k_syl_2_off, R.drawable.k_syl_2_on),
            new FlashCardTypeSyllabelInfo("roo", R.raw.k_syl_3, 1000, R.drawable.k_syl_3_off, R.drawable.k_syl_3_on)

    ),
    L(
            new FlashCardTypeSyllabelInfo("L", R.raw.l_letter, 1500, R.drawable.l_letter_off, R.drawable.l_letter_on),
            new FlashCardTypeSyllabelInfo("Lemon", R.raw.l_word, 2000, R.drawable.l_word_off, R.drawable.l_word_on),
            R.drawable.l_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Le", R.raw.l_syl_1, 1001, R.drawable.l_syl_1_off, R.drawable.l_syl_1_on),
            new FlashCardTypeSyllabelInfo("mon", R.raw.l_syl_2, 1001, R.drawable.l_syl_2_off, R.drawable.l_syl_2_on)

    ),
    M(
            new FlashCardTypeSyllabelInfo("M", R.raw.m_letter, 1500, R.drawable.m_letter_off, R.drawable.m_letter_on),
            new FlashCardTypeSyllabelInfo("Melon", R.raw.m_word, 2000, R.drawable.m_word_off, R.drawable.m_word_on),
            R.drawable.m_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Me", R.raw.m_syl_1, 1001, R.drawable.m_syl_1_off, R.drawable.m_syl_1_on),
            new FlashCardTypeSyllabelInfo("lon", R.raw.m_syl_2, 1000, R.drawable.m_syl_2_off, R.drawable.m_syl_2_on)

    ),
    N(
            new FlashCardTypeSyllabelInfo("N", R.raw.n_letter, 1500, R.drawable.n_letter_off, R.drawable.n_letter_on),
            new FlashCardTypeSyllabelInfo("Newspaper", R.raw.n_word, 2000, R.drawable.n_word_off, R.drawable.n_word_on),
            R.drawable.n_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("News", R.raw.n_syl_1, 1001, R.drawable.n_syl_1_off, R.drawable.n_syl_1_on),
            new FlashCardTypeSyllabelInfo("pa", R.raw.n_syl_2, 1001, R.drawable.n_syl_2_off, R.drawable.n_syl_2_on),
            new FlashCardTypeSyllabelInfo("per", R.raw.n_syl_3, 1000, R.drawable.n_syl_3_off, R.drawable.n_syl_3_on)

    ),
    O(
            new FlashCardTypeSyllabelInfo("O", R.raw.o_letter, 1500, R.drawable.o_letter_off, R.drawable.o_letter_on),
            new FlashCardTypeSyllabelInfo("Orange", R.raw.o_word, 2000, R.drawable.o_word_off, R.drawable.o_word_on),
            R.drawable.o_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Or", R.raw.o_syl_1, 1001, R.drawable.o_syl_1_off, R.drawable.o_syl_1_on),
            new FlashCardTypeSyllabelInfo("ange", R.raw.o_syl_2, 1000, R.drawable.o_syl_2_off, R.drawable.o_syl_2_on)

    ),
    P(
            new FlashCardTypeSyllabelInfo("P", R.raw.p_letter, 1500, R.drawable.p_letter_off, R.drawable.p_letter_on),
            new FlashCardTypeSyllabelInfo("Paintbrush", R.raw.p_word, 2000, R.drawable.p_word_off, R.drawable.p_word_on),
            R.drawable.p_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Paint", R.raw.p_syl_1, 1001, R.drawable.p_syl_1_off, R.drawable.p_syl_1_on),
            new FlashCardTypeSyllabelInfo("brush", R.raw.p_syl_2, 1000, R.drawable.p_syl_2_off, R.drawable.p_syl_2_on)

    ),
    Q(
            new FlashCardTypeSyllabelInfo("Q", R.raw.q_letter, 1500, R.drawable.q_letter_off, R.drawable.q_letter_on),
            new FlashCardTypeSyllabelInfo("Question", R.raw.q_word, 2000, R.drawable.q_word_off, R.drawable.q_word_on),
            R.drawable.q_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Ques", R.raw.q_syl_1, 1001, R.drawable.q_syl_1_off, R.drawable.q_syl_1_on),
            new FlashCardTypeSyllabelInfo("tion", R.raw.q_syl_2, 1000, R.drawable.q_syl_2_off, R.drawable.q_syl_2_on)

    ),
    /**
     * This constant is named lowercase r, so name() returns "r" and
     * Enum.valueOf(FlashCardAlphabetsType.class, "R") finds nothing. Its letter entry text is
     * still "R", and its resources use the r_ prefix like the others.
     */
    r(
            new FlashCardTypeSyllabelInfo("R", R.raw.r_letter, 1500, R.drawable.r_letter_off, R.drawable.r_letter_on),
            new FlashCardTypeSyllabelInfo("Rooster", R.raw.r_word, 2000, R.drawable.r_word_off, R.drawable.r_word_on),
            R.drawable.r_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Ro", R.raw.r_syl_1, 1001, R.drawable.r_syl_1_off, R.drawable.r_syl_1_on),
            new FlashCardTypeSyllabelInfo("o", R.raw.r_syl_2, 1001, R.drawable.r_syl_2_off, R.drawable.r_syl_2_on),
            new FlashCardTypeSyllabelInfo("ster", R.raw.r_syl_3, 1000, R.drawable.r_syl_3_off, R.drawable.r_syl_3_on)

    ),
    S(
            new FlashCardTypeSyllabelInfo("S", R.raw.s_letter, 1500, R.drawable.s_letter_off, R.drawable.s_letter_on),
            new FlashCardTypeSyllabelInfo("Submarine", R.raw.s_word, 2000, R.drawable.s_word_off, R.drawable.s_word_on),
            R.drawable.s_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Sub", R.raw.s_syl_1, 1001, R.drawable.s_syl_1_off, R.drawable.s_syl_1_on),
            new FlashCardTypeSyllabelInfo("ma", R.raw.s_syl_2, 1001, R.drawable.s_syl_2_off, R.drawable.s_syl_2_on),
            new FlashCardTypeSyllabelInfo("rine", R.raw.s_syl_3, 1000, R.drawable.s_syl_3_off, R.drawable.s_syl_3_on)

    ),
    T(
            new FlashCardTypeSyllabelInfo("T", R.raw.t_letter, 1500, R.drawable.t_letter_off, R.drawable.t_letter_on),
            new FlashCardTypeSyllabelInfo("Teapot", R.raw.t_word, 2000, R.drawable.t_word_off, R.drawable.t_word_on),
            R.drawable.t_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Tea", R.raw.t_syl_1, 1001, R.drawable.t_syl_1_off, R.drawable.t_syl_1_on),
            new FlashCardTypeSyllabelInfo("pot", R.raw.t_syl_2, 1000, R.drawable.t_syl_2_off, R.drawable.t_syl_2_on)

    ),
    U(
            new FlashCardTypeSyllabelInfo("U", R.raw.u_letter, 1500, R.drawable.u_letter_off, R.drawable.u_letter_on),
            new FlashCardTypeSyllabelInfo("Umbrella", R.raw.u_word, 2000, R.drawable.u_word_off, R.drawable.u_word_on),
            R.drawable.u_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_yellow,
            new FlashCardTypeSyllabelInfo("Um", R.raw.u_syl_1, 1001, R.drawable.u_syl_1_off, R.drawable.u_syl_1_on),
            new FlashCardTypeSyllabelInfo("bre", R.raw.u_syl_2, 1001, R.drawable.u_syl_2_off, R.drawable.u_syl_2_on),
            new FlashCardTypeSyllabelInfo("lla", R.raw.u_syl_3, 1000, R.drawable.u_syl_3_off, R.drawable.u_syl_3_on)

    ),
    V(
            new FlashCardTypeSyllabelInfo("V", R.raw.v_letter, 1500, R.drawable.v_letter_off, R.drawable.v_letter_on),
            new FlashCardTypeSyllabelInfo("Violin", R.raw.v_word, 2000, R.drawable.v_word_off, R.drawable.v_word_on),
            R.drawable.v_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Vi", R.raw.v_syl_1, 1001, R.drawable.v_syl_1_off, R.drawable.v_syl_1_on),
            new FlashCardTypeSyllabelInfo("o", R.raw.v_syl_2, 1001, R.drawable.v_syl_2_off, R.drawable.v_syl_2_on),
            new FlashCardTypeSyllabelInfo("lin", R.raw.v_syl_3, 1000, R.drawable.v_syl_3_off, R.drawable.v_syl_3_on)

    ),
    /**
     * W is the only constant with four syllables: "Wa", "ter", "me" and "lon" join to
     * "Watermelon". This is the longest array any caller of getSyllabels receives from this enum.
     */
    W(
            new FlashCardTypeSyllabelInfo("W", R.raw.w_letter, 1500, R.drawable.w_letter_off, R.drawable.w_letter_on),
            new FlashCardTypeSyllabelInfo("Watermelon", R.raw.w_word, 2000, R.drawable.w_word_off, R.drawable.w_word_on),
            R.drawable.w_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_green,
            new FlashCardTypeSyllabelInfo("Wa", R.raw.w_syl_1, 1001, R.drawable.w_syl_1_off, R.drawable.w_syl_1_on),
            new FlashCardTypeSyllabelInfo("ter", R.raw.w_syl_2, 1001, R.drawable.w_syl_2_off, R.drawable.w_syl_2_on),
            new FlashCardTypeSyllabelInfo("me", R.raw.w_syl_3, 1001, R.drawable.w_syl_3_off, R.drawable.w_syl_3_on),
            new FlashCardTypeSyllabelInfo("lon", R.raw.w_syl_4, 1000, R.drawable.w_syl_4_off, R.drawable.w_syl_4_on)

    ),
    X(
            new FlashCardTypeSyllabelInfo("X", R.raw.x_letter, 1500, R.drawable.x_letter_off, R.drawable.x_letter_on),
            new FlashCardTypeSyllabelInfo("Xylophone", R.raw.x_word, 2000, R.drawable.x_word_off, R.drawable.x_word_on),
            R.drawable.x_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_orange,
            new FlashCardTypeSyllabelInfo("Xy", R.raw.x_syl_1, 1001, R.drawable.x_syl_1_off, R.drawable.x_syl_1_on),
            new FlashCardTypeSyllabelInfo("lo", R.raw.x_syl_2, 1001, R.drawable.x_syl_2_off, R.drawable.x_syl_2_on),
            new FlashCardTypeSyllabelInfo("phone", R.raw.x_syl_3, 1000, R.drawable.x_syl_3_off, R.drawable.x_syl_3_on)

    ),
    Y(
            new FlashCardTypeSyllabelInfo("Y", R.raw.y_letter, 1500, R.drawable.y_letter_off, R.drawable.y_letter_on),
            new FlashCardTypeSyllabelInfo("Yogurt", R.raw.y_word, 2000, R.drawable.y_word_off, R.drawable.y_word_on),
            R.drawable.y_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_pink,
            new FlashCardTypeSyllabelInfo("Yo", R.raw.y_syl_1, 1001, R.drawable.y_syl_1_off, R.drawable.y_syl_1_on),
            new FlashCardTypeSyllabelInfo("gurt", R.raw.y_syl_2, 1000, R.drawable.y_syl_2_off, R.drawable.y_syl_2_on)

    ),
    /**
     * The last constant ends the list with a semicolon, after which the fields and methods shared
     * by all twenty-six constants begin. A new letter goes before this semicolon.
     */
    Z(
            new FlashCardTypeSyllabelInfo("Z", R.raw.z_letter, 1500, R.drawable.z_letter_off, R.drawable.z_letter_on),
            new FlashCardTypeSyllabelInfo("Zebra", R.raw.z_word, 2000, R.drawable.z_word_off, R.drawable.z_word_on),
            R.drawable.z_image,
            Color.parseColor("#ff00cccc"),
            R.color.backgrounds_light_purple,
            new FlashCardTypeSyllabelInfo("Ze", R.raw.z_syl_1, 1001, R.drawable.z_syl_1_off, R.drawable.z_syl_1_on),
            new FlashCardTypeSyllabelInfo("bra", R.raw.z_syl_2, 1000, R.drawable.z_syl_2_off, R.drawable.z_syl_2_on)

    );

    /**
     * Holds an R.color resource id, not a color value. Callers must resolve it through Resources
     * before painting, unlike textColor, which is already a color int.
     */
    private final int backgroundResource;
    /**
     * Holds an R.drawable id for the card's picture, for example R.drawable.a_image for A.
     */
    private final int imageResource;
    /**
     * Stores the varargs array exactly as the constructor received it. It holds between two and
     * four entries per constant and is never empty for any constant declared here.
     */
    private final FlashCardTypeSyllabelInfo[] syllabels;
    /**
     * Holds the packed ARGB int produced by Color.parseColor, ready to use as a color without any
     * resource lookup.
     */
    private final int textColor;
    /**
     * The letter entry, for example the one built from "A" with R.raw.a_letter.
     */
    private final FlashCardTypeSyllabelInfo singleWordInfo;
    /**
     * The keyword entry. getTitle reads its text, so for A the title comes from the entry built
     * with "Apple", not from the letter.
     */
    private final FlashCardTypeSyllabelInfo mainWordInfo;
    /**
     * Each constant owns its own three pickers rather than sharing them. Whatever a picker keeps
     * between calls is therefore kept separately for each letter.
     */
    private final RandomSoundPicker failurePicker;
    private final RandomSoundPicker pressThePicker;
    private final RandomSoundPicker successPicker;

    /**
     * Enum constructors run once per constant while the class initializes, in declaration order.
     * The image, text color and background parameters are all int, so swapping two of them in a
     * constant's argument list still compiles and only shows up as wrong visuals at run time.
     */
    private FlashCardAlphabetsType(final FlashCardTypeSyllabelInfo singleWordInfo, final FlashCardTypeSyllabelInfo mainWordInfo, final int imageResource, final int textColor, final int backgroundResource, final FlashCardTypeSyllabelInfo... syllabels) {
        this.imageResource = imageResource;
        this.textColor = textColor;
        this.mainWordInfo = mainWordInfo;
        // The array is kept without copying, so this constant and anyone holding the varargs array
        // share the same object.
        this.syllabels=syllabels;
        this.backgroundResource = backgroundResource;
        this.singleWordInfo = singleWordInfo;
        // The pickers come from static factory methods, one call per picker per constant, which
        // gives seventy-eight picker objects across the twenty-six letters. If a factory throws,
        // the enum class fails to initialize.
        this.failurePicker = RandomSoundPicker.createFailurePicker();
        this.pressThePicker = RandomSoundPicker.createPromptPicker();
        this.successPicker = RandomSoundPicker.createSuccessPicker();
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

    @Override
    public FlashCardTypeSyllabelInfo getSingleWordInfo() {
        return singleWordInfo;
    }

    /**
     * Returns the stored array itself, not a copy. Writing into the returned array changes this
     * constant's syllables for every later caller for the rest of the process.
     */
    @Override
    public FlashCardTypeSyllabelInfo[] getSyllabels() {
        return syllabels;
    }

    /**
     * Delegates to getMainWordInfo, so overriding or changing the word entry changes the title
     * too. The letter entry plays no part here.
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
     * Nothing is cached here: each call goes back to the prompt picker and returns whatever
     * getRandom yields at that moment. A caller that needs the same sound id twice should keep the
     * first result.
     */
    @Override
    public int getSoundPressThe() {
        return pressThePicker.getRandom();
    }

    /**
     * Like getSoundPressThe, this forwards each call to this constant's own success picker, and
     * the result is not stored between calls.
     */
    @Override
    public int getSoundPickSuccess() {
        return successPicker.getRandom();
    }

    /**
     * Forwards each call to this constant's own failure picker, created by createFailurePicker in
     * the constructor. The result is not stored between calls.
     */
    @Override
    public int getSoundPickFail() {
        return failurePicker.getRandom();
    }

    /**
     * Answers true without checking the array. This matches the data, since every constant passes
     * at least two syllable entries, but a new constant declared with none would still report true
     * here.
     */
    @Override
    public boolean hasSyllabels() {
        return true;
    }
}
