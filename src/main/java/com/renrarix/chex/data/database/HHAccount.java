/*
 * Declares the content URI, MIME types and column names for the saved-account table;
 * DatabaseHelper builds hh_account from these columns.
 */
package com.renrarix.chex.data.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 登陆过的华海账号表
 */
public interface HHAccount extends BaseColumns {
    //华海账号表的内容URI
    Uri CONTENT_URI = Uri.parse("content://com.renrarix.chex/hhaccount");

    /**
     * MIME types for a list of rows and for a single row, following the cursor.dir / cursor.item
     * convention.
     */
    String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.xxt.hhaccount";
    String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.xxt.hhaccount";

    //学校码
    String SCHOOL_CODE = "school_code";
    //华海账号名称
    String ACCOUNT_NAME = "account_name";
    //华海账号密码
    String ACCOUNT_PASSWORD = "account_password";
    //华海账号sn
    String SN = "sn";
    //字段 当前账号
    String CUR_ACCOUNT = "cur_account";
}
