/*
 * Inflates one syllable row per syllable of a flashcard type, tags the row with that syllable's
 * display info and shows its off image.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import au.com.melridex.android.flashcards.alphabets.R;

import java.util.ArrayList;
import java.util.List;

public class SyllabelViewFactory {

    private final Activity activity;

    public SyllabelViewFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the rows in syllable order and not attached to any parent; an empty syllable array
     * gives an empty list. It runs on the page initializer's executor thread, and the caller adds
     * the rows on the UI thread.
     */
    public List<View> createFrom(FlashCardType flashCardType) {
        List<View> toReturn = new ArrayList<>();

        LayoutInflater layoutInflater = activity.getLayoutInflater();

        FlashCardTypeSyllabelInfo[] syllabels = flashCardType.getSyllabels();
        int numberOfSyllabels = syllabels.length;
        for (int i = 0; i < numberOfSyllabels; i++) {
            FlashCardTypeSyllabelInfo info = syllabels[i];
            View syllabelView = layoutInflater.inflate(R.layout.flashcard_page_syllabels, null);
            // Every row is tagged as a syllable, so the click handler includes all of them in
            // playback.
            syllabelView.setTag(new SyllabelDisplayInfo(SyllabelDisplayType.SYLLABEL, info.getPostDelay(), info.getSoundResource(), info.getImageOffResource(), info.getImageOnResource()));
            ImageView textView = (ImageView) syllabelView.findViewById(R.id.flashcard_page_syllabels_text);
            textView.setImageResource(info.getImageOffResource());
            toReturn.add(syllabelView);
        }
        return toReturn;
    }

}
