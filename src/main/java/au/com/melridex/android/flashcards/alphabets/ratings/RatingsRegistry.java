/*
 * Stores, in a private preferences file named after this class, when the user was last asked to
 * rate and whether they have rated. isTimeToRate compares the stored time with the clock.
 * markAskedToRateNow restarts the one-day wait. The rated flag is kept apart from the timer and
 * only ever set to true.
 */
package au.com.melridex.android.flashcards.alphabets.ratings;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingsRegistry {

    private static final String LAST_ASKED_TO_RATE = "LAST_ASKED_TO_RATE";

    private static final String HAS_RATED = "HAS_RATED";

    private final static long ONE_MINUTE = 60 * 1000;
    private final static long HALF_MINUTE = ONE_MINUTE / 2;
    private final static long ONE_HOUR = ONE_MINUTE * 60;
    private final static long ONE_DAY = ONE_HOUR * 24;

    private final static String PREFERENCE_FILE = RatingsRegistry.class.getName();

    private final static long DURATION_BETWEEN_RATING_REQUESTS = ONE_DAY;

    private final Context context;

    public RatingsRegistry(final Context context) {
        this.context = context;
    }

    public boolean isTimeToRate() {
        // A value of -1 means no time has been stored yet.
        final long lastAskedToRateTimeInMilliseconds = getPreferences().getLong(LAST_ASKED_TO_RATE, -1);

        // The first check only starts the clock and answers no, so a prompt can come no sooner
        // than one day after it.
        if (lastAskedToRateTimeInMilliseconds == -1) {
            markAskedToRateNow();
            return false;
        } else if ((System.currentTimeMillis() - lastAskedToRateTimeInMilliseconds) > DURATION_BETWEEN_RATING_REQUESTS) {
            return true;
        } else {
            return false;
        }
    }

    public void markAskedToRateNow() {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(LAST_ASKED_TO_RATE, System.currentTimeMillis());
        // commit writes synchronously, so an immediate read sees the new time.
        editor.commit();
    }

    public boolean hasRated() {
        return getPreferences().getBoolean(HAS_RATED, false);
    }

    public void markHasRated() {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(HAS_RATED, true);
        editor.commit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }
}
