/*
 * Exposes the HH account table through a ContentProvider backed by the DatabaseHelper database.
 * onCreate builds the helper, and each later call opens a readable or writable database from it.
 * query runs the caller's selection as a whole SQL statement and ignores the uri, projection and
 * sort order. insert, delete and update act on TABLE_HH_ACCOUNT with the given values and
 * selection.
 */
package com.renrarix.chex.data.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * 华海账号表的内容提供者，数据存放在DatabaseHelper的数据库中
 */
public class HHAccountProvider extends ContentProvider {
    /**
     * Assigned in onCreate, so every other method relies on onCreate having run first.
     */
    private DatabaseHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * selection为完整的查询语句，selectionArgs为其参数
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mHelper.getReadableDatabase().rawQuery(selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return HHAccount.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mHelper.getWritableDatabase().insert(DatabaseHelper.TABLE_HH_ACCOUNT, null, values);
        // The new row id is appended to the caller's uri; SQLiteDatabase.insert returns -1 when
        // the row cannot be added, and that value is appended as it is.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_HH_ACCOUNT, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        //没有要更新的内容
        if (values.size() == 0) {
            // Returning early skips SQLiteDatabase.update, which throws IllegalArgumentException
            // when given empty values.
            return 0;
        }
        return mHelper.getWritableDatabase().update(DatabaseHelper.TABLE_HH_ACCOUNT, values, selection, selectionArgs);
    }
}
