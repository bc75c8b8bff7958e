/*
 * Holds the display and playback data for one syllable row. SyllabelViewFactory stores it as the
 * row view's tag, and the syllable click handler reads it back to build the playback list.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

public class SyllabelDisplayInfo {

    private final SyllabelDisplayType syllabelDisplayType;
    /**
     * Milliseconds to wait after the syllable's sound; the playback thread uses it as its sleep.
     */
    private final int postDelay;
    private final int soundResource;
    private final int offImageResource;
    private final int onImageResource;

    /**
     * The off image comes before the on image in the arguments.
     */
    public SyllabelDisplayInfo(SyllabelDisplayType syllabelDisplayType, int postDelay, int soundResource, int offImageResource, int onImageResource) {
        this.syllabelDisplayType = syllabelDisplayType;
        this.postDelay = postDelay;
        this.soundResource = soundResource;
        this.offImageResource = offImageResource;
        this.onImageResource = onImageResource;
    }

    public int getOnImageResource() {
        return onImageResource;
    }

    public int getOffImageResource() {
        return offImageResource;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public SyllabelDisplayType getSyllabelDisplayType() {
        return syllabelDisplayType;
    }

    public int getPostDelay() {
        return postDelay;
    }

}
