/*
 * Installs the tap and touch handlers on a built flashcard page, reading the view and flashcard
 * type back from its page cache. Tapping the single-letter or full-word image plays that one item,
 * with vibration and a pressed animation. Tapping the syllable row plays every syllable in order,
 * and touching the picture runs a random image interaction. All playback goes through
 * PlayFlashcardPageSyllabelThread or OnImageClickedListener, which allow only one playback at a
 * time.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.melridex.android.flashcards.alphabets.R;

import java.util.ArrayList;
import java.util.List;

public class FlashcardPageTouchEventsInitializer {

    private final FlashcardActivity activity;

    public FlashcardPageTouchEventsInitializer(FlashcardActivity activity) {
        this.activity = activity;
    }

    /**
     * The cache must already hold the page's view and its flashcard type.
     */
    public void initialize(ViewPageCache cache) {

        LinearLayout view = cache.getView();
        final FlashCardType flashCardType = cache.getFlashCardType();

        final ImageView singleLetterView = (ImageView) view.findViewById(R.id.flashcard_page_single_letter);
        final ImageView fullTextView = (ImageView) view.findViewById(R.id.flashcard_page_flashcard_page_full_text);
        final LinearLayout syllabelsLayout = (LinearLayout) view.findViewById(R.id.flashcard_page_syllabels);

        final List<PlayableFlashCardSyllable> playables = new ArrayList<>();

        FlashCardTypeSyllabelInfo singleWordInfo = flashCardType.getSingleWordInfo();
        // Single-word info is optional; without it the single-letter image gets no click handler.
        if (singleWordInfo != null) {
            playables.add(new PlayableFlashCardSyllable(singleLetterView, singleWordInfo.getPostDelay(), R.raw.test, singleWordInfo.getImageOffResource(), singleWordInfo.getImageOnResource()));
            initializeSingleOnClickListener(singleWordInfo, singleLetterView);
        }

        // Main-word info is used without a null check, so every flashcard type must supply it.
        FlashCardTypeSyllabelInfo mainWordInfo = flashCardType.getMainWordInfo();
        playables.add(new PlayableFlashCardSyllable(fullTextView, mainWordInfo.getPostDelay(), mainWordInfo.getSoundResource(), mainWordInfo.getImageOffResource(), mainWordInfo.getImageOnResource()));

        initializeSyllabelsClickListener(syllabelsLayout);

        initializeImageAnimation(view, flashCardType);

        initializeSingleOnClickListener(mainWordInfo, fullTextView);


    }

    private void initializeSingleOnClickListener(FlashCardTypeSyllabelInfo singleWordInfo, final ImageView singleLetterView) {
        // A one-item list, so the thread highlights and plays just this image and then restores
        // it.
        final List<PlayableFlashCardSyllable> playables = new ArrayList<>();
        playables.add(new PlayableFlashCardSyllable(singleLetterView, singleWordInfo.getPostDelay(), singleWordInfo.getSoundResource(), singleWordInfo.getImageOffResource(), singleWordInfo.getImageOnResource()));
        singleLetterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the tapped view makes the thread also run the pressed animation on it.
                new PlayFlashcardPageSyllabelThread(activity, playables, true, singleLetterView).start();
            }
        });
    }

    private void initializeImageAnimation(LinearLayout view, FlashCardType flashCardType) {
        ImageView imageView = (ImageView) view.findViewById(R.id.flashcard_page_image);
        imageView.setOnTouchListener(new OnImageClickedListener(imageView, flashCardType, activity));
    }

    private void initializeSyllabelsClickListener(final LinearLayout syllabelsView) {
        syllabelsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Built at click time from the row's current children, so it follows whichever
                // syllable views were last attached.
                List<PlayableFlashCardSyllable> playablesForIterating = new ArrayList<>();


                int childCount = syllabelsView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Each child must be a LinearLayout whose tag is a SyllabelDisplayInfo, as
                    // SyllabelViewFactory produces; any other child fails the cast.
                    LinearLayout layout = (LinearLayout) syllabelsView.getChildAt(i);
                    ImageView textView = (ImageView) layout.findViewById(R.id.flashcard_page_syllabels_text);
                    SyllabelDisplayInfo displayInfo = (SyllabelDisplayInfo) layout.getTag();
                    // Separator entries are skipped, so only real syllables are highlighted and
                    // voiced.
                    if (displayInfo.getSyllabelDisplayType() == SyllabelDisplayType.SYLLABEL) {
                        PlayableFlashCardSyllable playable = new PlayableFlashCardSyllable(textView, displayInfo.getPostDelay(), displayInfo.getSoundResource(), displayInfo.getOffImageResource(), displayInfo.getOnImageResource());
                        playablesForIterating.add(playable);
                    }
                }

                // A null animation view means no pressed animation; each syllable is only
                // highlighted while its sound plays. For example, syllables with post delays of
                // 400 and 600 highlight the first, wait 400 ms, then highlight the second for 600
                // ms.
                new PlayFlashcardPageSyllabelThread(activity, playablesForIterating, true, null).start();
            }
        });
    }

}
