/*
 * An immutable description of one playable item: the image view to highlight, its normal and
 * highlighted image resources, its sound resource and the pause after it plays.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.widget.ImageView;

public class PlayableFlashCardSyllable {

    private final ImageView view;
    /**
     * In milliseconds, since PlayFlashcardPageSyllabelThread passes it to Thread.sleep.
     */
    private final int postDelay;
    private final int soundResource;
    private final int highlightImageResource;
    private final int originalImageResource;

    /**
     * The original image comes before the highlight image in the arguments, the reverse of the
     * field order.
     */
    public PlayableFlashCardSyllable(ImageView view, int postDelay, int soundResource, int originalImageResource, int highlightImageResource) {
        this.view = view;
        this.postDelay = postDelay;
        this.soundResource = soundResource;
        this.highlightImageResource = highlightImageResource;
        this.originalImageResource = originalImageResource;
    }

    public int getHighlightImageResource() {
        return highlightImageResource;
    }

    public int getOriginalImageResource() {
        return originalImageResource;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public int getPostDelay() {
        return postDelay;
    }

    public ImageView getView() {
        return view;
    }

}
