/*
 * Keeps app-wide settings in a private preferences file named after this class: an install time, a
 * lock flag, a background-music switch and a counter of page openings. The install time is written
 * lazily on first read. It anchors two gates: cross-promotions open an hour after install, and
 * interstitials open a day after install and then only on every fourth counted opening. Each write
 * is committed at once.
 */
package au.com.melridex.android.flashcards.alphabets.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsRegistry {

    private static final String INSTALLED_TIME = "INSTALLED_TIME";

    private static final String IS_LOCKED = "IS_LOCKED";

    private static final String LAST_LOCKED_AT_IN_MILLISECONDS = "LAST_LOCKED_AT_IN_MILLISECONDS";

    private static final String COUNT_OF_OPEN_INTERSTATIALS_SOURCE_PAGE = "COUNT_OF_OPEN_INTERSTATIALS_SOURCE_PAGE";

    private static final String PLAY_BACKGROUND_MUSIC = "PLAY_BACKGROUND_MUSIC";

    /**
     * The interstitial gate opens when the opening count is a multiple of this value.
     */
    private final static long OPEN_INTERSTATIALS_INTERVAL = 4;

    private final static long ONE_SECOND = 1000;
    private final static long ONE_MINUTE = 60 * ONE_SECOND;
    private final static long ONE_HOUR = ONE_MINUTE * 60;
    private final static long ONE_DAY = ONE_HOUR * 24;

    private final static String PREFERENCE_FILE = SettingsRegistry.class.getName();

    private final static long THRESHOLD_TO_SHOW_CROSS_PROMOTIONS = ONE_HOUR;

    /**
     * That is 86,400,000 ms after the install time.
     */
    private final static long THRESHOLD_TO_SHOW_INTERSTITIALS = ONE_DAY;

    private final Context context;

    public SettingsRegistry(final Context context) {
        this.context = context;
    }

    public void markInstalledTime() {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(INSTALLED_TIME, System.currentTimeMillis());
        editor.commit();
    }

    public long getInstalledTime() {
        // A value of -1 means no install time has been stored.
        long timeInMilliseconds = getPreferences().getLong(INSTALLED_TIME, -1);

        // The first read records the current time, so an app with no stored time behaves as
        // freshly installed and both time gates start closed.
        if (timeInMilliseconds == -1) {
            markInstalledTime();
            timeInMilliseconds = System.currentTimeMillis();
        }
        return timeInMilliseconds;
    }

    public boolean isLocked() {
        return getPreferences().getBoolean(IS_LOCKED, false);
    }

    public void lock() {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(IS_LOCKED, true);
        editor.commit();
    }

    public void unlock() {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(IS_LOCKED, false);
        editor.commit();
    }

    public boolean isPlayBackgroundMusic() {
        // Music is on by default and stays on until it is turned off.
        return getPreferences().getBoolean(PLAY_BACKGROUND_MUSIC, true);
    }

    public void setPlayBackgroundMusic(boolean play) {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(PLAY_BACKGROUND_MUSIC, play);
        editor.commit();
    }

    public boolean isTimeToShowCrossPromotions() {

        long installedTimeInMilliseconds = getInstalledTime();

        // The comparison is inclusive: exactly 3,600,000 ms after install already returns true.
        if ((System.currentTimeMillis() - installedTimeInMilliseconds) >= THRESHOLD_TO_SHOW_CROSS_PROMOTIONS) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTimeToShowInterstatials() {
        long installedTimeInMilliseconds = getInstalledTime();

        // Before a full day has passed, no count can open the gate.
        if ((System.currentTimeMillis() - installedTimeInMilliseconds) < THRESHOLD_TO_SHOW_INTERSTITIALS) {
            return false;
        }

        long count = getCountOfOpenInterstatialsSourcePage();

        // Zero would pass the modulo test below, so it is ruled out first.
        if (count == 0) {
            return false;
        }

        // With an interval of 4, counts 4, 8 and 12 give true, while 5, 6 and 7 give false. Only
        // openings already recorded by incrementInterstatialsSourcePageOpenedCount are counted.
        if (count % OPEN_INTERSTATIALS_INTERVAL == 0) {
            return true;
        }

        return false;
    }

    public void incrementInterstatialsSourcePageOpenedCount() {
        // Reads the stored count, which is 0 when none is stored, adds one and writes it back.
        final long count = getCountOfOpenInterstatialsSourcePage() + 1;

        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(COUNT_OF_OPEN_INTERSTATIALS_SOURCE_PAGE, count);
        editor.commit();
    }

    public long getCountOfOpenInterstatialsSourcePage() {
        return getPreferences().getLong(COUNT_OF_OPEN_INTERSTATIALS_SOURCE_PAGE, 0);
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

}
