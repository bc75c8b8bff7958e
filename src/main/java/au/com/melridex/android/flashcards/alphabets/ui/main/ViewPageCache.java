/*
 * Holds the state of one flash-card page at a fixed position: its layout and its card type, plus a
 * flag that initialize sets and unInitialize clears. The flag is set through a synchronized method
 * that also calls notifyAll, which wakes any thread waiting on this object's monitor once the page
 * is ready.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import au.com.melridex.android.flashcards.alphabets.R;

public class ViewPageCache {

    private FlashCardType flashCardType;

    private LinearLayout view;

    /**
     * Volatile so that isInitialized, which reads without taking the lock, sees a change made on
     * another thread.
     */
    private volatile boolean initialized = false;

    private final int position;

    public ViewPageCache(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public LinearLayout getView() {
        return view;
    }

    public FlashCardType getFlashCardType() {
        return flashCardType;
    }

    public synchronized void initialized() {
        initialized = true;
        notifyAll();
    }

    public void unInitialize()  {
        initialized = false;
        flashCardType = null;
        
        if (view != null) {
            // The page container's children are removed before the outer layout's own children,
            // and then the reference is dropped.
            ViewGroup pageContainer = (ViewGroup) view.findViewById(R.id.flashcard_page_container);
            pageContainer.removeAllViews();
            
            view.removeAllViews();
        }
        view = null;

    }

    public void initialize(LinearLayout view, FlashCardType flashCardType) {
        this.view = view;
        this.flashCardType = flashCardType;
        initialized();
    }
}
