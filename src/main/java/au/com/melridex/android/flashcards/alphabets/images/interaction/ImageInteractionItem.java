/*
 * Immutable pair of an animation resource id and a vibration flag that go with one image
 * interaction.
 */
package au.com.melridex.android.flashcards.alphabets.images.interaction;

public class ImageInteractionItem {
	private final int animationResource;
	private final boolean vibrate;
	
	public ImageInteractionItem(int animationResource, final boolean vibrate) {
		this.animationResource = animationResource;
		this.vibrate = vibrate;
	}

	public int getAnimationResource() {
		return animationResource;
	}
	
	public boolean isVibrate() {
		return vibrate;
	}

}
