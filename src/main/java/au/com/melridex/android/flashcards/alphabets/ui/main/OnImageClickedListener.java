/*
 * Reacts to a touch on the flashcard picture by running one randomly chosen interaction: an
 * optional vibration, the card's main-word sound and an animation on the picture. It claims the
 * app-wide playback slot in ThreadRunningRegistry before starting and releases it when the
 * animation ends. A touch during any other playback is therefore ignored.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import au.com.melridex.android.flashcards.alphabets.images.interaction.ImageInteractionItem;
import au.com.melridex.android.flashcards.alphabets.images.interaction.ImageInteractionRegistry;
import au.com.melridex.android.flashcards.alphabets.sound.SoundPoolPlayer;
import au.com.melridex.android.flashcards.alphabets.ui.main.concurrency.ThreadRunningRegistry;

class OnImageClickedListener implements View.OnTouchListener {

    private final SoundPoolPlayer soundPoolPlayer;

    /**
     * An Android vibration pattern in milliseconds: wait 200, vibrate 400, wait 100, vibrate 400.
     */
    private static final long[] VIBRATION_PATTERN = new long[]{200, 400, 100, 400};

    private final ImageView imageView;
    private final FlashCardType flashCardType;
    private final FlashcardActivity flashcardActivity;
    /**
     * Each listener draws interaction items from its own registry instance.
     */
    private ImageInteractionRegistry imageInteractionRegistry;

    public OnImageClickedListener(ImageView imageView, FlashCardType flashCardType, FlashcardActivity flashcardActivity) {
        this.imageView = imageView;
        this.flashCardType = flashCardType;
        this.flashcardActivity = flashcardActivity;
        this.imageInteractionRegistry = new ImageInteractionRegistry();
        this.soundPoolPlayer = new SoundPoolPlayer(flashcardActivity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only the initial press triggers an interaction; other events return false, so they are
        // not consumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            return doWork();

        }

    }

    private boolean doWork() {
        final ImageInteractionItem interactionItem;
        // Checking and marking happen under one lock on the registry class, so two touches, or a
        // touch and a syllable thread, cannot both claim the slot.
        synchronized (ThreadRunningRegistry.class) {
            if (ThreadRunningRegistry.isSomethingRunning()) {
                // Returning false leaves the touch unconsumed while another playback holds the
                // slot.
                return false;
            } else {
                ThreadRunningRegistry.running();
                interactionItem = imageInteractionRegistry.getRandom();
            }
        }
        if (interactionItem.isVibrate()) {
            Vibrator v = (Vibrator) flashcardActivity.getSystemService(Context.VIBRATOR_SERVICE);
            // A repeat index of -1 plays the pattern once.
            v.vibrate(VIBRATION_PATTERN, -1);
        }

        flashcardActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                soundPoolPlayer.playReliably(flashCardType.getMainWordInfo().getSoundResource());

                Animation animation = AnimationUtils.loadAnimation(flashcardActivity, interactionItem.getAnimationResource());
                imageView.clearAnimation();
                imageView.startAnimation(animation);
                // Set after startAnimation, but inside the same UI-thread task, which finishes
                // before any animation callback can run.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Restores the card picture before the slot is given back.
                        imageView.setImageResource(flashCardType.getImageResource());
                        // The slot is released when the animation ends, not when the sound stops.
                        ThreadRunningRegistry.finished();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        return true;
    }

}
