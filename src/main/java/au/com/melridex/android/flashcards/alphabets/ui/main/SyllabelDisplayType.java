/*
 * Tells a syllable row from a separator row; any value that is not a syllable counts as a
 * separator.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

public enum SyllabelDisplayType {

    SYLLABEL, SEPERATOR;

    public boolean isSyllabel() {
        return this == SYLLABEL;
    }

    public boolean isSeperator() {
        return !isSyllabel();
    }

}
