package au.com.melridex.android.flashcards.alphabets.ui.main;

/**
 * A piece of a card's text: the text itself, its sound, the pause after it, and its normal and
 * highlighted images.
 */
public class FlashCardTypeSyllabelInfo {

    private final String syllabel;
    private final int soundResource;
    private final int postDelay;
    private final int imageOffResource;
    private final int imageOnResource;

    public FlashCardTypeSyllabelInfo(String syllabel, int soundResource, int postDelay, int imageOffResource, int imageOnResource) {
        this.syllabel = syllabel;
        this.soundResource = soundResource;
        this.postDelay = postDelay;
        this.imageOffResource = imageOffResource;
        this.imageOnResource = imageOnResource;
    }

    public String getSyllabel() {
        return syllabel;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public int getPostDelay() {
        return postDelay;
    }

    public int getImageOffResource() {
        return imageOffResource;
    }

    public int getImageOnResource() {
        return imageOnResource;
    }
}
