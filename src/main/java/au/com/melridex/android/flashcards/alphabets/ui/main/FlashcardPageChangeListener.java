/*
 * Starts auto-play for whichever page the ViewPager selects, looking up that page's cache entry by
 * position; scroll callbacks are ignored.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.support.v4.view.ViewPager;

import java.util.Map;

class FlashcardPageChangeListener implements ViewPager.OnPageChangeListener {

   private final FlashcardActivity activity;
    private final Map<Integer, ViewPageCache> cache;

    public FlashcardPageChangeListener(FlashcardActivity activity, Map<Integer, ViewPageCache> cache) {
        this.activity = activity;
        this.cache = cache;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The cache entry is passed without a check, so one must exist for every position the
        // pager can select.
        AutoPlayPageExecutor.play(cache.get(position), activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
