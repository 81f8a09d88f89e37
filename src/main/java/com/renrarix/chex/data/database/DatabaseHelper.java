/*
 * Defines the SQLite schema of the app's local database and keeps existing databases in step with
 * it. Each table is described by a CREATE TABLE string built from the public table-name constants,
 * and the hh_account columns come from HHAccount. SQLiteOpenHelper calls onCreate for a new file
 * and onUpgrade when the stored version is below DATABASE_VERSION. Both paths must therefore end
 * with the same set of tables and columns.
 */
package com.renrarix.chex.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库帮助类
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    //数据库的版本
    private static final int DATABASE_VERSION = 7;
    //数据库名称
    private static final String DATABASE_NAME = "chex.db";

    //消息表
    public static final String TABLE_MESSAGE = "hhmessage";
    //最后消息表
    public static final String TABLE_LAST_MESSAGE = "hhlastmessage";
    //课程表
    public static final String TABLE_COURSE = "hhcourse";
    //书本表
    public static final String TABLE_BOOK = "hhbook";
    //广场新消息表
    public static final String TABLE_GZ_NEW = "gz_new";
    //消息免打扰列表
    public static final String TABLE_MESSAGE_NO_REMIND = "message_no_remind";
    //华海账号表
    public static final String TABLE_HH_ACCOUNT = "hh_account";
    //发布作业表
    public static final String TABLE_PUBLISH_HW = "publish_hw";
    //发布错题表
    public static final String TABLE_PUBLISH_WRONG_BOOK = "publish_wrong_book";
    //发布广场表
    public static final String TABLE_PUBLISH_NEW = "publish_new";
    //需要发布的快递信息
    public static final String TABLE_PUBLISH_EXPRESS = "publish_express";

    /**
     * 创建书本表的SQL语句
     */
    private static final String SQL_CREATE_BOOK = "CREATE TABLE " + TABLE_BOOK + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "book_id LONG," +
            "total_page INTEGER)";

    /**
     * 创建课程表的SQL语句
     */
    private static final String SQL_CREATE_COURSE = "CREATE TABLE " + TABLE_COURSE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "course_id LONG," +
            "course_name TEXT," +
            "account_sn TEXT," +
            "data_source INTEGER)";

    /**
     * 创建消息表的SQL语句
     */
    private static final String SQL_CREATE_MESSAGE = "CREATE TABLE " + TABLE_MESSAGE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "id LONG," +
            "sender_sn TEXT," +
            "sender_name TEXT," +
            "batch_number LONG," +
            "isdelete INTEGER," +
            "account_sn TEXT," +
            "msg_is_send INTEGER," +
            "msg_status INTEGER," +
            "msg_type INTEGER," +
            "rec_object TEXT," +
            "rec_object_name TEXT," +
            "file_length LONG," +
            "file_path TEXT," +
            "audio_during INTEGER," +
            "sp_msg_id LONG," +
            "sp_msg TEXT," +
            "content TEXT)";

    /**
     * 创建消息免打扰表的SQL语句
     */
    private static final String SQL_CREATE_MESSAGE_NO_REMIND = "CREATE TABLE " + TABLE_MESSAGE_NO_REMIND + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "user_sn TEXT)";

    /**
     * 创建广场新消息表的SQL语句
     */
    private static final String SQL_CREATE_GZ_NEW = "CREATE TABLE " + TABLE_GZ_NEW + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "class_id LONG," +
            "msgsn TEXT," +
            "blog_count INTEGER," +
            "comment_count INTEGER," +
            "blog_id LONG," +
            "comment_id LONG)";

    /**
     * 创建最后消息表的SQL语句
     */
    private static final String SQL_CREATE_LAST_MESSAGE = "CREATE TABLE " + TABLE_LAST_MESSAGE + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "id LONG," +
            "sender_sn TEXT," +
            "sender_name TEXT," +
            "batch_number LONG," +
            "isdelete INTEGER," +
            "account_sn TEXT," +
            "msg_is_send INTEGER," +
            "msg_status INTEGER," +
            "msg_type INTEGER," +
            "rec_object TEXT," +
            "rec_object_name TEXT," +
            "rec_object_pname TEXT," +
            "file_length LONG," +
            "file_path TEXT," +
            "unread_count INTEGER," +
            "audio_during INTEGER," +
            "content TEXT)";

    /**
     * 创建发布广场表的SQL语句
     */
    private static final String SQL_CREATE_PUBLISHING_NEW = "CREATE TABLE " + TABLE_PUBLISH_NEW + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "allow_comment INTEGER," +
            "content TEXT," +
            "class_id LONG," +
            "photo_paths TEXT," +
            "photo_tags TEXT," +
            "batch_number LONG," +
            "request_count INTEGER," +
            "allow_open INTEGER)";

    /**
     * 创建华海账号的SQL语句
     */
    private static final String SQL_CREATE_HH_ACCOUNT = "CREATE TABLE " + TABLE_HH_ACCOUNT + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            HHAccount.CUR_ACCOUNT + " INTEGER," +
            HHAccount.SCHOOL_CODE + " TEXT," +
            HHAccount.ACCOUNT_NAME + " TEXT," +
            HHAccount.SN + " TEXT," +
            HHAccount.ACCOUNT_PASSWORD + " TEXT)";

    /**
     * 消息表添加sp_msg_id字段的SQL语句
     */
    private static final String SQL_MESSAGE_SP_MSG_ID = "ALTER TABLE " + TABLE_MESSAGE + " ADD sp_msg_id LONG";

    /**
     * 创建华海消息音频未读字段的SQL语句
     */
    private static final String SQL_MESSAGE_AUDIO_UNREAD = "ALTER TABLE " + TABLE_MESSAGE + " ADD audio_unread INTEGER";

    /**
     * 消息表添加sp_msg字段的SQL语句
     */
    private static final String SQL_MESSAGE_SP_MSG = "ALTER TABLE " + TABLE_MESSAGE + " ADD sp_msg TEXT";

    /**
     * 创建发布作业表的SQL语句
     */
    private static final String SQL_CREATE_PUBLISHING_HW = "CREATE TABLE " + TABLE_PUBLISH_HW + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "batch_number LONG," +
            "class_id TEXT," +
            "course_id LONG," +
            "content TEXT," +
            "photo_paths TEXT," +
            "photo_tags TEXT," +
            "request_count INTEGER)";
    /**
     * 创建发布错题表的SQL语句
     */
    private static final String SQL_CREATE_PUBLISHING_WRONG_BOOK = "CREATE TABLE " + TABLE_PUBLISH_WRONG_BOOK + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "batch_number LONG," +
            "course_id LONG," +
            "content TEXT," +
            "photo_paths TEXT," +
            "photo_tags TEXT," +
            "request_count INTEGER)";

    /**
     * 创建需要发布的快递信息
     */
    private static final String SQL_CREATE_PUBLISHING_EXPRESS = "CREATE TABLE " + TABLE_PUBLISH_EXPRESS + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "account_sn TEXT," +
            "batch_number LONG," +
            "photo_paths TEXT," +
            "photo_tags TEXT," +
            "person_sn TEXT," +
            "request_count INTEGER)";

    /**
     * Opens chex.db at DATABASE_VERSION with the default cursor factory (null). Raising the
     * version is what triggers onUpgrade on devices that already hold an older file. Each raise
     * therefore needs a matching oldVersion block in onUpgrade and the same change in onCreate.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds the whole current schema in one pass on a fresh install, so none of the upgrade steps
     * run afterwards. SQLiteOpenHelper runs this inside a transaction, so a failing statement
     * rolls back the whole creation.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The message table must exist before the audio_unread ALTER below runs against it. Its
        // CREATE string already contains sp_msg_id and sp_msg, so SQL_MESSAGE_SP_MSG_ID and
        // SQL_MESSAGE_SP_MSG are left out here; running them as well would fail with a duplicate
        // column name.
        db.execSQL(SQL_CREATE_MESSAGE);
        db.execSQL(SQL_CREATE_LAST_MESSAGE);
        db.execSQL(SQL_CREATE_COURSE);
        db.execSQL(SQL_CREATE_BOOK);
        // audio_unread is not in the CREATE string, so a new database gets it only through this
        // ALTER, the same statement the version-2 upgrade step uses.
        db.execSQL(SQL_MESSAGE_AUDIO_UNREAD);
        db.execSQL(SQL_CREATE_PUBLISHING_NEW);
        db.execSQL(SQL_CREATE_GZ_NEW);
        db.execSQL(SQL_CREATE_MESSAGE_NO_REMIND);
        // hh_account takes its column names from the HHAccount constants. Renaming one of them
        // changes what new databases get, while files created earlier keep the old name.
        db.execSQL(SQL_CREATE_HH_ACCOUNT);
        db.execSQL(SQL_CREATE_PUBLISHING_HW);
        db.execSQL(SQL_CREATE_PUBLISHING_WRONG_BOOK);
        db.execSQL(SQL_CREATE_PUBLISHING_EXPRESS);
    }

    /**
     * Applies every migration step newer than oldVersion, in ascending order. The if blocks have
     * no else, so a database several versions behind falls through all of them. Example:
     * oldVersion 4 skips the first three blocks, adds sp_msg_id and sp_msg, creates publish_hw and
     * publish_wrong_book, then publish_express, ending at version 7.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version-1 databases get the course and book tables plus audio_unread on hhmessage; this
        // ALTER requires hhmessage to exist already.
        if (oldVersion < 2) {
            db.execSQL(SQL_CREATE_COURSE);
            db.execSQL(SQL_CREATE_BOOK);
            db.execSQL(SQL_MESSAGE_AUDIO_UNREAD);
        }
        if (oldVersion < 3) {
            db.execSQL(SQL_CREATE_PUBLISHING_NEW);
            db.execSQL(SQL_CREATE_GZ_NEW);
        }
        if (oldVersion < 4) {
            db.execSQL(SQL_CREATE_MESSAGE_NO_REMIND);
            db.execSQL(SQL_CREATE_HH_ACCOUNT);
        }
        // These two columns are added by ALTER because hhmessage already exists in older files;
        // new files receive them from SQL_CREATE_MESSAGE instead.
        if (oldVersion < 5) {
            db.execSQL(SQL_MESSAGE_SP_MSG_ID);
            db.execSQL(SQL_MESSAGE_SP_MSG);
        }
        if (oldVersion < 6) {
            db.execSQL(SQL_CREATE_PUBLISHING_HW);
            db.execSQL(SQL_CREATE_PUBLISHING_WRONG_BOOK);
        }
        // A future version needs a block like this with the next number, placed after it so the
        // older steps still run first.
        if (oldVersion < 7) {
            db.execSQL(SQL_CREATE_PUBLISHING_EXPRESS);
        }

    }
}
