/*
 * Holds a fixed pool of image animations and picks one at random on each call. The pool has
 * fifteen entries: five animations, three times each. Each animation therefore comes up with odds
 * of one in five, and every entry has vibration turned on.
 */
package au.com.melridex.android.flashcards.alphabets.images.interaction;

import au.com.melridex.android.flashcards.alphabets.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ImageInteractionRegistry {

	private final List<ImageInteractionItem> INTERACTION_ITEMS = 
			Arrays.asList(
					new ImageInteractionItem(R.anim.main_image_bounce_then_go, true),
					new ImageInteractionItem(R.anim.main_image_bounce_then_go, true),
					new ImageInteractionItem(R.anim.main_image_bounce_then_go, true),
					
					new ImageInteractionItem(R.anim.main_image_spin_and_drop, true),
					new ImageInteractionItem(R.anim.main_image_spin_and_drop, true),
					new ImageInteractionItem(R.anim.main_image_spin_and_drop, true),					
					
					new ImageInteractionItem(R.anim.main_image_spin_and_go, true),
					new ImageInteractionItem(R.anim.main_image_spin_and_go, true),
					new ImageInteractionItem(R.anim.main_image_spin_and_go, true),
				
					new ImageInteractionItem(R.anim.hyperspace_jump, true),
					new ImageInteractionItem(R.anim.hyperspace_jump, true),
					new ImageInteractionItem(R.anim.hyperspace_jump, true),

					new ImageInteractionItem(R.anim.zooming_in, true),
					new ImageInteractionItem(R.anim.zooming_in, true),
					new ImageInteractionItem(R.anim.zooming_in, true)
			);
	

	/**
	 * Shuffles a fresh copy and takes its first element, so the pool's own order is never changed.
	 * The pool is never empty, so get(0) cannot fail.
	 */
	public ImageInteractionItem getRandom() {
		final List<ImageInteractionItem> interactionItems = new ArrayList<ImageInteractionItem>(INTERACTION_ITEMS);
		Collections.shuffle(interactionItems);

		return interactionItems.get(0);
	}

}
