/*
 * Callback run on the UI thread once a flashcard page is fully built.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

public interface OnInitializationCompleteListener {
    public void onEvent();
}
