/*
 * Picks a random sound resource from a fixed set of success exclamations, failure phrases or
 * prompts, chosen by the factory method used. Each pick shuffles the picker's own list and returns
 * its first entry.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import au.com.melridex.android.flashcards.alphabets.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RandomSoundPicker {

    private final List<Integer> soundResources;

    public static RandomSoundPicker createSuccessPicker() {
        return new RandomSoundPicker(new Integer[]
                {
                R.raw.success_exclamation_fantastic,
                R.raw.success_exclamation_good,
                R.raw.success_exclamation_marvellous,
                R.raw.success_exclamation_outstanding,
                R.raw.success_exclamation_welldone,
                R.raw.success_exclamation_brilliant,
                R.raw.success_exclamation_excellent,
                R.raw.success_exclamation_super
                });
    }

    public static RandomSoundPicker createFailurePicker() {
        return new RandomSoundPicker(new Integer[]
                {
                R.raw.negative_not_this_time,
                R.raw.negative_oh_no,
                R.raw.negative_oops,
                R.raw.negative_try_again
                });
    }

    public static RandomSoundPicker createPromptPicker() {
        return new RandomSoundPicker(new Integer[]
                {
                R.raw.prompt_where_is_the,
                R.raw.prompt_press_the,
                R.raw.prompt_touch_the
                });
    }

    private RandomSoundPicker(Integer... soundResources) {
        // Copied into an ArrayList, so shuffling reorders the picker's own list rather than the
        // array it was given.
        this.soundResources = new ArrayList<Integer>(Arrays.asList(soundResources));
    }

    /**
     * A uniform pick: with the four failure sounds, each one is returned with a chance of one in
     * four, and the same sound can come back on consecutive calls.
     */
    public int getRandom() {
        Collections.shuffle(this.soundResources);
        return this.soundResources.get(0);
    }

}
