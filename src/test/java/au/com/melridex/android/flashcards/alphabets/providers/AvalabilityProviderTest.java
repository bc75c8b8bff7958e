/*
 * Checks the provider the manifest registers under this authority: any query returns a cursor with
 * exactly one row, and insert, update and delete each throw UnsupportedOperationException.
 */
package au.com.melridex.android.flashcards.alphabets.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvalabilityProviderTest {

    private static final Uri URI = Uri.parse("content://au.com.melridex.android.flashcards.alphabets.providers.AvalabilityProvider");

    @Test
    public void theManifestsProviderAnswersAnyQueryWithOneRowAndRefusesWrites() {
        final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        // Every query argument is null, so the single-row result cannot depend on a projection,
        // selection or sort order.
        final Cursor cursor = resolver.query(URI, null, null, null, null);
        assertEquals(1, cursor.getCount());

        // fail() is reached only if the write returns normally; the empty catch accepts the
        // expected exception. The same pattern repeats for update and delete.
        try {
            resolver.insert(URI, new ContentValues());
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.update(URI, new ContentValues(), null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.delete(URI, null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
