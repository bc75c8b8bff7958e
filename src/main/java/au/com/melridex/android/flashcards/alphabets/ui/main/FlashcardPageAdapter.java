/*
 * Supplies flashcard pages to a ViewPager, one per flashcard type, and takes each page object from
 * a shared cache keyed by position. instantiateItem asks the page initializer to build any page
 * that is not yet initialized, then blocks until the cache reports it initialized and returns its
 * view as the page key. The completion callback adds the view to the pager container at most once
 * per position, tracked in addedPositions. destroyItem clears that mark and uninitializes the
 * cache entry, so a later visit rebuilds the page. Page 0 starts its auto-play when its build
 * completes.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class FlashcardPageAdapter extends PagerAdapter {

    private final FlashcardPageInitializer pageInitializer;
    /**
     * Keyed by page position. Every position from 0 to count minus one must have an entry, because
     * instantiateItem and destroyItem both use the lookup result without a null check.
     */
    private final Map<Integer, ViewPageCache> cache;
    private final FlashcardActivity flashcardActivity;
    /**
     * Captured once at construction, so later changes to the flashcard type list do not change the
     * page count.
     */
    private final int count;

    /**
     * Positions whose view is currently attached to the container. The set is guarded by its own
     * monitor because both the completion callback and destroyItem change it.
     */
    private final Set<Integer> addedPositions = new HashSet<Integer>();

    public FlashcardPageAdapter(final Map<Integer, ViewPageCache> cache, FlashcardPageInitializer pageInitializer, FlashcardActivity flashcardActivity) {
        this.cache = cache;
        this.pageInitializer = pageInitializer;
        this.flashcardActivity = flashcardActivity;
        this.count = FlashCardsContext.getFlashCardTypes().size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        synchronized (this.addedPositions) {
            // Clearing the mark lets the completion callback attach the view again when this
            // position is instantiated later.
            addedPositions.remove(position);
            ViewPageCache viewPageCache = cache.get(position);
            viewPageCache.unInitialize();
        }
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(final ViewGroup collection, final int position) {
        final ViewPageCache viewPageCache = cache.get(position);
        if (!viewPageCache.isInitialized()) {
            pageInitializer.initialize(viewPageCache, new OnInitializationCompleteListener() {
                @Override
                public void onEvent() {
                    final LinearLayout view = viewPageCache.getView();
                    synchronized (addedPositions) {
                        // Stops the same view from being added twice while its position is still
                        // marked as attached.
                        if (!addedPositions.contains(position)) {
                            collection.addView(view, 0);
                            addedPositions.add(position);
                        }
                    }
                    // Other pages start auto-play through the page-change listener when they are
                    // selected.
                    if (position == 0) {
                        AutoPlayPageExecutor.play(viewPageCache, flashcardActivity);
                    }
                }
            });

        }

        // Wait, without spinning, until the background initializer has populated the page
        synchronized (viewPageCache) {
            // wait releases the cache's monitor, and the loop checks again after every wakeup. A
            // spurious wakeup or an interrupt, which is only printed, just leads to another wait.
            while (!viewPageCache.isInitialized()) {
                try {
                    viewPageCache.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // The view itself is the page key, which isViewFromObject compares by identity.
        return viewPageCache.getView();


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores whatever it is given.
        return null;
    }

}
