package au.com.melridex.android.flashcards.alphabets.ui.main;

/**
 * One flash card: its picture, words, syllables, colours and the sounds of the matching game.
 */
public interface FlashCardType {

    int getBackgroundResource();

    FlashCardTypeSyllabelInfo getMainWordInfo();

    int getTextColor();

    FlashCardTypeSyllabelInfo getSingleWordInfo();

    FlashCardTypeSyllabelInfo[] getSyllabels();

    String getTitle();

    int getImageResource();

    int getSoundPressThe();

    int getSoundPickSuccess();

    int getSoundPickFail();

    boolean hasSyllabels();
}
