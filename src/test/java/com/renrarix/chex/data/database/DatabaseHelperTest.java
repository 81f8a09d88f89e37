/*
 * Checks under Robolectric that DatabaseHelper upgrades a version-1 database to the same tables
 * and columns it creates for a new one. The test records the expected schema from a fresh database
 * and deletes chex.db. It then recreates only the two version-1 message tables by hand at version
 * 1 and reopens the file through the helper, so that the upgrade runs, before comparing the two
 * schemas.
 */
package com.renrarix.chex.data.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    /** Each table's columns, by table name. */
    private static Map<String, Set<String>> schema(SQLiteDatabase db) {
        Map<String, Set<String>> tables = new TreeMap<>();
        Cursor c = db.rawQuery("select name from sqlite_master where type = 'table' "
                + "and name not in ('android_metadata', 'sqlite_sequence')", null);
        while (c.moveToNext()) {
            Set<String> columns = new TreeSet<>();
            Cursor info = db.rawQuery("pragma table_info(" + c.getString(0) + ")", null);
            while (info.moveToNext()) {
                columns.add(info.getString(1) + " " + info.getString(2));
            }
            info.close();
            tables.put(c.getString(0), columns);
        }
        c.close();
        return tables;
    }

    @Test
    public void upgradesVersion1ToTheSameSchemaAsANewDatabase() {
        SQLiteDatabase fresh = new DatabaseHelper(mContext).getWritableDatabase();
        // Pins the helper's current version at 7 and a new database at 11 tables; both numbers
        // must be updated whenever the helper's schema changes.
        assertEquals(7, fresh.getVersion());
        Map<String, Set<String>> expected = schema(fresh);
        fresh.close();
        assertEquals(11, expected.size());
        // Removing the fresh file lets the hand-made version-1 file take its name, so the next
        // open upgrades it instead of reusing the fresh one.
        mContext.deleteDatabase("chex.db");

        // the two tables that version 1 had, without the columns added since
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(mContext.getDatabasePath("chex.db"), null);
        old.execSQL("CREATE TABLE hhmessage(_id INTEGER PRIMARY KEY AUTOINCREMENT,id LONG,sender_sn TEXT,"
                + "sender_name TEXT,batch_number LONG,isdelete INTEGER,account_sn TEXT,msg_is_send INTEGER,"
                + "msg_status INTEGER,msg_type INTEGER,rec_object TEXT,rec_object_name TEXT,file_length LONG,"
                + "file_path TEXT,audio_during INTEGER,content TEXT)");
        old.execSQL("CREATE TABLE hhlastmessage(_id INTEGER PRIMARY KEY AUTOINCREMENT,id LONG,sender_sn TEXT,"
                + "sender_name TEXT,batch_number LONG,isdelete INTEGER,account_sn TEXT,msg_is_send INTEGER,"
                + "msg_status INTEGER,msg_type INTEGER,rec_object TEXT,rec_object_name TEXT,"
                + "rec_object_pname TEXT,file_length LONG,file_path TEXT,unread_count INTEGER,"
                + "audio_during INTEGER,content TEXT)");
        // Version 1 is what makes the helper run its upgrade to 7 on the next open.
        old.setVersion(1);
        old.close();

        SQLiteDatabase upgraded = new DatabaseHelper(mContext).getWritableDatabase();
        assertEquals(7, upgraded.getVersion());
        assertEquals(expected, schema(upgraded));
        upgraded.close();
    }
}
