/*
 * Runs a picture-matching round for one card. The constructor shows the card's title in its text
 * color and fills six image views with the card and five other cards of the current set, in
 * shuffled order. When the dialog starts, it plays a prompt sound and then, 1500 ms later, the
 * card's word. A tap on the card's own picture plays the correct animation and a success sound,
 * and when that animation ends the choices are swapped for the celebration view with applause. A
 * tap on any other picture plays the incorrect animation and a failure sound, and the finished
 * button dismisses the dialog.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.sound.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The matching-picture game: asks for the card's picture among six pictures of the chosen set.
 */
public class ChooseMatchingImageDialog extends Dialog {

    /**
     * Position i of the shuffled choices goes to view IMAGE_IDS[i]. The array's length of six also
     * sets how many choices createChoices builds: five other cards plus the card itself.
     */
    private static final int[] IMAGE_IDS = {
            R.id.choose_matching_image_dialog_image1,
            R.id.choose_matching_image_dialog_image2,
            R.id.choose_matching_image_dialog_image3,
            R.id.choose_matching_image_dialog_image4,
            R.id.choose_matching_image_dialog_image5,
            R.id.choose_matching_image_dialog_image6
    };

    /**
     * The card's word is asked for once the prompt has had this long to play.
     */
    private static final long PROMPT_DELAY = 1500;

    private final Activity activity;
    private final FlashCardType flashCardType;
    private final SoundPoolPlayer soundPoolPlayer;

    public ChooseMatchingImageDialog(Activity activity, FlashCardType flashCardType) {
        super(activity);
        this.activity = activity;
        this.flashCardType = flashCardType;
        // Each dialog makes its own player, but all players share one static SoundPool. A sound
        // loaded earlier by another screen therefore plays at once.
        this.soundPoolPlayer = new SoundPoolPlayer(activity);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choose_matching_image_dialog);

        final TextView title = (TextView) findViewById(R.id.choose_matching_image_dialog_title);
        title.setText(flashCardType.getTitle());
        title.setTextColor(flashCardType.getTextColor());

        initializeChoices();

        findViewById(R.id.choose_matching_image_dialog_finished_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The card and five other cards of the chosen set, in random order.
     */
    static List<FlashCardType> createChoices(FlashCardType flashCardType, List<FlashCardType> flashCardTypes) {
        // Working on a copy leaves the caller's list untouched. remove drops the first element
        // equal to the card, so the card cannot also be picked as a wrong choice. If the card is
        // not in the list, nothing is removed, and the card is still added below.
        final List<FlashCardType> others = new ArrayList<FlashCardType>(flashCardTypes);
        others.remove(flashCardType);
        Collections.shuffle(others);

        // There must be at least five other cards, or subList throws IndexOutOfBoundsException.
        // With the 27 animals, for example, 26 others are shuffled, the first five are kept and
        // the card is appended. The second shuffle then places the card at a random one of the six
        // positions.
        final List<FlashCardType> choices = new ArrayList<FlashCardType>(others.subList(0, IMAGE_IDS.length - 1));
        choices.add(flashCardType);
        Collections.shuffle(choices);
        return choices;
    }

    private void initializeChoices() {
        final List<FlashCardType> choices = createChoices(flashCardType, FlashCardsContext.getFlashCardTypes());
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            final ImageView imageView = (ImageView) findViewById(IMAGE_IDS[i]);
            final FlashCardType choice = choices.get(i);
            imageView.setImageResource(choice.getImageResource());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is a reference comparison. With enum cards each constant is a single
                    // instance, so only the card's own picture counts as the right pick.
                    if (choice == flashCardType) {
                        onRightPick(imageView);
                    } else {
                        onWrongPick(imageView);
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        soundPoolPlayer.playReliably(flashCardType.getSoundPressThe());
        // Posting to the main looper makes the word play on the UI thread, where SoundPoolPlayer
        // keeps its maps. The delay gives the prompt PROMPT_DELAY to play first.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                soundPoolPlayer.playReliably(flashCardType.getMainWordInfo().getSoundResource());
            }
        }, PROMPT_DELAY);
    }

    private void onWrongPick(ImageView imageView) {
        // Clearing first lets a repeated tap on the same wrong picture restart the animation from
        // its beginning.
        imageView.clearAnimation();
        imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.incorrect_selection));
        soundPoolPlayer.playReliably(flashCardType.getSoundPickFail());
    }

    private void onRightPick(ImageView imageView) {
        final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.correct_selection);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This runs only when the correct-selection animation finishes, so the picked
                // picture is seen animating before its container is hidden.
                showGlory();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Clearing any running animation first means the listener above fires for this animation's
        // end.
        imageView.clearAnimation();
        imageView.startAnimation(animation);
        soundPoolPlayer.playReliably(flashCardType.getSoundPickSuccess());
    }

    /**
     * The celebration: the card's picture and word in place of the six choices, with applause.
     */
    private void showGlory() {
        // Hiding the choices container and showing the glory container swaps the whole body of the
        // dialog. Nothing here shows the choices again.
        findViewById(R.id.choose_matching_image_dialog_choose_container).setVisibility(View.GONE);
        findViewById(R.id.choose_matching_image_dialog_glory_container).setVisibility(View.VISIBLE);

        final ImageView gloryImage = (ImageView) findViewById(R.id.choose_matching_image_dialog_glory_image);
        gloryImage.setImageResource(flashCardType.getImageResource());
        gloryImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.glory_glory_image));

        ((ImageView) findViewById(R.id.choose_matching_image_dialog_glory_word)).setImageResource(flashCardType.getMainWordInfo().getImageOnResource());

        soundPoolPlayer.playReliably(R.raw.applause);
    }
}
