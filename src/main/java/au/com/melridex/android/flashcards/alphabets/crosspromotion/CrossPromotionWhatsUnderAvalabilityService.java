/*
 * Detects whether a companion reveal app is installed, and can open its app store page or launch
 * it directly. isAvailable queries a content provider authority belonging to that app. A null
 * cursor means nothing answered, and an empty cursor also counts as absent.
 */
package au.com.melridex.android.flashcards.alphabets.crosspromotion;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public class CrossPromotionWhatsUnderAvalabilityService {

    private final Activity activity;

    private static final Uri APP_URI = Uri.parse("content://au.com.penguinapps.android.reveal.providers.AvalabilityProvider");

    public CrossPromotionWhatsUnderAvalabilityService(Activity activity) {
        this.activity = activity;
    }

    public boolean isAvailable() {
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
        final Cursor cursor = activity.managedQuery(APP_URI, null, null, null, null);

        return cursor != null && cursor.getCount() > 0;
    }

    public void findApp() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=au.com.penguinapps.android.reveal"));

        // Throws ActivityNotFoundException if no app on the device handles market links.
        activity.startActivity(intent);
    }

    public void openApp() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        // Names the other app's launch activity explicitly. This works only when isAvailable is
        // true.
        intent.setComponent(ComponentName.unflattenFromString("au.com.penguinapps.android.reveal/au.com.penguinapps.android.reveal.ui.BootstrapActivity"));
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        activity.startActivity(intent);
    }


}
