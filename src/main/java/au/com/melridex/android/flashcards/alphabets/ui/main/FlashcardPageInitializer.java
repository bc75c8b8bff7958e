/*
 * Builds the view for one flashcard page. A background task inflates the page layout, wires its
 * dialog button, records the view and type in the page cache and creates the syllable views, then
 * posts the rest to the UI thread. That UI step attaches the syllable views, sets the picture,
 * word images and background, and installs the touch handlers. It calls the completion listener
 * last, so the listener sees a fully populated page.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.melridex.android.flashcards.alphabets.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FlashcardPageInitializer {

    private final FlashcardActivity activity;
    private FlashcardPageTouchEventsInitializer touchEventsInitializer;

    private SyllabelViewFactory syllabelViewFactory;

    /**
     * Static and single-threaded, so page builds from every initializer instance run one at a
     * time, in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    public FlashcardPageInitializer(FlashcardActivity activity) {
        this.activity = activity;
        syllabelViewFactory = new SyllabelViewFactory(activity);
        touchEventsInitializer = new FlashcardPageTouchEventsInitializer(activity);
    }


    /**
     * Returns at once; the work happens later, first on the executor and then on the UI thread.
     */
    public void initialize(ViewPageCache viewPageCache, OnInitializationCompleteListener onInitializationCompleteListener) {

        EXECUTOR_SERVICE.execute(
          new Runnable() {
              @Override
              public void run() {

                  // The cache's position indexes the flashcard type list, so it must be within
                  // that list's bounds.
                  final FlashCardType flashCardType = FlashCardsContext.getFlashCardTypes().get(viewPageCache.getPosition());

                  LayoutInflater inflater = activity.getLayoutInflater();
                  // Inflated with no parent; the adapter attaches it to the pager container
                  // afterwards.
                  final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.flashcard_page, null);

                  view.findViewById(R.id.flashcard_page_choose_matching_image_dialog_button).setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // The dialog is shown through runOnUiThread so that it is created on the
                          // UI thread.
                          activity.runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  new ChooseMatchingImageDialog(activity, flashCardType).show();
                              }
                          });
                      }
                  });

                  final LinearLayout syllabelsLayout = (LinearLayout) view.findViewById(R.id.flashcard_page_syllabels);
                  final ImageView imageView = (ImageView) view.findViewById(R.id.flashcard_page_image);
                  final View containerView = view.findViewById(R.id.flashcard_page_container);
                  final ImageView singleLetterTextView = (ImageView) view.findViewById(R.id.flashcard_page_single_letter);
                  final ImageView fullTextTextView = (ImageView) view.findViewById(R.id.flashcard_page_flashcard_page_full_text);

                  // Done before the UI step so the touch-event initializer can read the view and
                  // type back from the cache.
                  viewPageCache.initialize(view, flashCardType);

                  // Stays empty when the type has no syllables, so the UI step adds nothing.
                  List<View> syllabelViews = new ArrayList<>();
                  if (flashCardType.hasSyllabels()) {
                      syllabelViews = syllabelViewFactory.createFrom(flashCardType);
                  }
                  // An effectively final copy, so the anonymous Runnable can capture it.
                  final List<View> finalSyllabelViews = syllabelViews;
                  activity.runOnUiThread(new Runnable() {
                      @Override
                      public void run() {

                          // Clears any children the layout already holds before the new syllable
                          // views are added.
                          syllabelsLayout.removeAllViews();
                          if (flashCardType.hasSyllabels()) {
                              for (View syllabelView : finalSyllabelViews) {
                                  syllabelsLayout.addView(syllabelView);
                              }
                          }

                          imageView.setImageResource(flashCardType.getImageResource());

                          fullTextTextView.setImageResource(flashCardType.getMainWordInfo().getImageOffResource());

                          final FlashCardTypeSyllabelInfo singleWordInfo = flashCardType.getSingleWordInfo();
                          // A type without single-word info hides the single-letter image instead
                          // of leaving an old one visible.
                          if (singleWordInfo != null) {
                              singleLetterTextView.setImageResource(singleWordInfo.getImageOffResource());
                              singleLetterTextView.setVisibility(View.VISIBLE);
                          } else {
                              singleLetterTextView.setVisibility(View.GONE);
                          }

                          containerView.setBackgroundResource(flashCardType.getBackgroundResource());

                          // Runs after the images are set, because the touch handlers record each
                          // image's off and on resources.
                          touchEventsInitializer.initialize(viewPageCache);

                          // Called last, so the adapter attaches the view only after every step
                          // above is done.
                          onInitializationCompleteListener.onEvent();
                      }
                  });
              }
          }
        );

    }

}
