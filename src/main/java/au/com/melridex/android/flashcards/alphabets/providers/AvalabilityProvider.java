/*
 * Answers any query with a cursor of one row and no columns. Another app can probe this authority
 * and treat a count above zero as proof that this app is installed, the same check the
 * cross-promotion services here make on other apps. Nothing is stored: every write throws, and the
 * type lookup gives null.
 */
package au.com.melridex.android.flashcards.alphabets.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.net.Uri;

public class AvalabilityProvider extends ContentProvider {

	@Override
	public Cursor query(final Uri uri, final String[] projection, final String selection, String[] selectionArgs,
			final String sortOrder) {
		// The uri, projection, selection and sort order are all ignored. Every value getter
		// returns a default because there are no columns to read.
		return new AbstractCursor() {

			@Override
			public boolean isNull(final int column) {
				return false;
			}

			@Override
			public String getString(final int column) {
				return null;
			}

			@Override
			public short getShort(final int column) {
				return 0;
			}

			@Override
			public long getLong(final int column) {
				return 0;
			}

			@Override
			public int getInt(final int column) {
				return 0;
			}

			@Override
			public float getFloat(final int column) {
				return 0;
			}

			@Override
			public double getDouble(final int column) {
				return 0;
			}

			@Override
			public String[] getColumnNames() {
				return new String[] {};
			}

			@Override
			public int getCount() {
				return 1;
			}
		};
	}

	@Override
	public Uri insert(final Uri uri, final ContentValues values) {
		throw new UnsupportedOperationException("Insertion is not supported. Only read is supported");
	}

	@Override
	public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		throw new UnsupportedOperationException("Insertion is not supported. Only read is supported");
	}

	@Override
	public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
		throw new UnsupportedOperationException("Insertion is not supported. Only read is supported");
	}

	@Override
	public String getType(final Uri uri) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return true;
	}
}
