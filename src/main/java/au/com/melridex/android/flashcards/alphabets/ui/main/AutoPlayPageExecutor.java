package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.ui.main.concurrency.ThreadExecutorRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a shown page by itself: its letter, when the card has one, then its word, each
 * highlighted in turn. Pages are played one after another on the shared worker thread.
 */
public class AutoPlayPageExecutor {

    public static void play(final ViewPageCache viewPageCache, final FlashcardActivity activity) {
        ThreadExecutorRegistry.execute(new Runnable() {
            @Override
            public void run() {
                final LinearLayout view = viewPageCache.getView();
                final FlashCardType flashCardType = viewPageCache.getFlashCardType();
                // The page may have been dropped by the pager before its turn came.
                if (view == null || flashCardType == null) {
                    return;
                }

                final List<PlayableFlashCardSyllable> playables = new ArrayList<>();
                final FlashCardTypeSyllabelInfo singleWordInfo = flashCardType.getSingleWordInfo();
                if (singleWordInfo != null) {
                    playables.add(createPlayable((ImageView) view.findViewById(R.id.flashcard_page_single_letter), singleWordInfo));
                }
                playables.add(createPlayable((ImageView) view.findViewById(R.id.flashcard_page_flashcard_page_full_text), flashCardType.getMainWordInfo()));

                new PlayFlashcardPageSyllabelThread(activity, playables, false, null).run();
            }
        });
    }

    private static PlayableFlashCardSyllable createPlayable(ImageView view, FlashCardTypeSyllabelInfo info) {
        return new PlayableFlashCardSyllable(view, info.getPostDelay(), info.getSoundResource(), info.getImageOffResource(), info.getImageOnResource());
    }
}
