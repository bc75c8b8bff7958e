package au.com.melridex.android.flashcards.alphabets.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import au.com.melridex.android.flashcards.alphabets.R;
import au.com.melridex.android.flashcards.alphabets.settings.SettingsRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * The card screen: one pager page per card of the set chosen in FlashCardsContext.
 */
public class FlashcardActivity extends Activity {

    private SettingsRegistry settingsRegistry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.flashcard);

        settingsRegistry = new SettingsRegistry(this);

        final Map<Integer, ViewPageCache> cache = new HashMap<Integer, ViewPageCache>();
        final int count = FlashCardsContext.getFlashCardTypes().size();
        for (int position = 0; position < count; position++) {
            cache.put(position, new ViewPageCache(position));
        }

        final ViewPager pager = (ViewPager) findViewById(R.id.flashcard_pager);
        pager.setAdapter(new FlashcardPageAdapter(cache, new FlashcardPageInitializer(this), this));
        pager.setOnPageChangeListener(new FlashcardPageChangeListener(this, cache));
    }

    /**
     * While locked, leaving this screen other than by Back, which finishes it, brings it back to
     * the front.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (settingsRegistry.isLocked() && !isFinishing()) {
            startActivity(new Intent(this, FlashcardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
