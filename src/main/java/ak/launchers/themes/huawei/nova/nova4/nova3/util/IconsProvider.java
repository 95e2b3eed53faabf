/*
 * Opens drawable resources by the numeric id in the last path segment of the URI and hands back
 * the resource's file descriptor. Every other provider operation does nothing and returns null or
 * 0.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves this pack's icons to launchers: content://&lt;authority&gt;/&lt;drawable id&gt; opens as
 * the image of the drawable resource with that id.
 */
public class IconsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        // The mode is ignored. A segment such as "2131165300" opens the resource with that id, and
        // a non-numeric segment makes parseInt throw NumberFormatException.
        return getContext().getResources().openRawResourceFd(Integer.parseInt(uri.getLastPathSegment()));
    }

    @Override
    public String getType(Uri uri) {
        // The type is fixed and is the same whatever the URI names.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only file access is supported, so no cursor is ever returned.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
