/*
 * Plays a sequence of flashcard items one after another on a background thread. For each item, a
 * UI-thread task restores every item's normal image, highlights the current one, optionally
 * vibrates and plays its sound; the thread then sleeps for that item's post delay. The thread
 * first claims the app-wide playback slot in ThreadRunningRegistry and exits at once if another
 * playback holds it. A final UI step restores all images and releases the slot. stopSafely clears
 * the running flag and interrupts the sleep, so the loop ends early.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.sound.SoundPoolPlayer;
import au.com.melridex.android.flashcards.alphabets.ui.main.concurrency.ThreadRunningRegistry;

import java.util.ArrayList;
import java.util.List;

public class PlayFlashcardPageSyllabelThread extends Thread {

    /**
     * Vibration length in milliseconds for each item.
     */
    private static final int VIBRATION = 200;

    private final SoundPoolPlayer soundPoolPlayer;

    /**
     * Both lists are copies of the caller's list, so later changes by the caller do not affect
     * playback.
     */
    private final List<PlayableFlashCardSyllable> playablesForIterating;
    /**
     * Used only to restore every item's normal image before each highlight and at the end.
     */
    private final List<PlayableFlashCardSyllable> allPlayables;

    private final boolean vibrate;

    private Vibrator vibratorService;
    private boolean running = true;
    private final FlashcardActivity activity;
    /**
     * Optional; when it is null, no pressed animation runs.
     */
    private final ImageView viewForAnimating;

    public PlayFlashcardPageSyllabelThread(FlashcardActivity activity, List<PlayableFlashCardSyllable> playables, boolean vibrate, ImageView viewForAnimating) {
        soundPoolPlayer = new SoundPoolPlayer(activity);
        this.activity = activity;

        this.viewForAnimating = viewForAnimating;

        this.vibrate = vibrate;

        this.playablesForIterating = new ArrayList<PlayableFlashCardSyllable>(playables);
        this.allPlayables = new ArrayList<PlayableFlashCardSyllable>(playables);
        this.vibratorService = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void run() {
        // Only one playback runs at a time across the app. If something is already running, this
        // thread exits without playing. The check and the mark are one step under the registry's
        // lock, so two threads cannot both pass.
        synchronized (ThreadRunningRegistry.class) {
            if (ThreadRunningRegistry.isSomethingRunning()) {
                // Returning here leaves the slot alone, since it belongs to the other playback.
                return;
            } else {
                ThreadRunningRegistry.running();
            }
        }

        for (final PlayableFlashCardSyllable playable : playablesForIterating) {
            if (!running) {
                break;
            }
            if (viewForAnimating != null) {
                // A separate thread, so the one-second delay before the pressed animation does not
                // hold up the sequence; one is started per item.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1000l);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.letter_and_word_pressed);
                                // Checked again on the UI thread, because the sequence may have
                                // been stopped during the delay.
                                if (viewForAnimating != null && running) {
                                    viewForAnimating.clearAnimation();
                                    viewForAnimating.startAnimation(animation);
                                }
                            }
                        });
                    }
                }.start();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Resetting first removes the highlight from the previous item, so only the
                    // current one shows its on image.
                    resetAllText();
                    if (running) {
                        if (vibrate) {
                            vibratorService.vibrate(VIBRATION);
                        }

                        playable.getView().setImageResource(playable.getHighlightImageResource());

                        int soundResource = playable.getSoundResource();
                        soundPoolPlayer.playReliably(soundResource);
                    }
                }
            });
            // Sleeping here keeps the UI thread free. An interrupt from stopSafely ends the sleep,
            // and the running check then breaks the loop.
            sleepThread(playable.getPostDelay());
        }

        // Posted to the UI thread, so the slot is released only after this last reset has run,
        // after the earlier UI tasks.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetAllText();
                ThreadRunningRegistry.finished();
            }
        });

    }

    private void resetAllText() {
        for (PlayableFlashCardSyllable playable : allPlayables) {
            playable.getView().setImageResource(playable.getOriginalImageResource());
        }
    }

    private void sleepThread(int postDelay) {
        try {
            Thread.sleep(postDelay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the images directly on the calling thread and interrupts any sleep. Once run has
     * claimed the slot, its final UI task still runs and releases it.
     */
    public void stopSafely() {
        running = false;
        resetAllText();
        this.interrupt();
    }
}
