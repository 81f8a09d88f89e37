/*
 * Static helpers that read and write saved-account rows through the content resolver at
 * HHAccount.CONTENT_URI rather than through the database directly. Rows are matched by school code
 * plus account name. cur_account marks the current account with 1 and the others with 2.
 * insertAccount relies on updateNoCurAccount and then updateCurAccount or an insert, in that
 * order, and deleteAllAccount reuses deleteAccount for each row.
 */
package com.renrarix.chex.data.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.renrarix.chex.data.entity.HHAccountEntity;
import com.renrarix.chex.util.normal.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 华海账号表操作类
 * 该类提供了对华海账号表的各种操作方法，比如添加、删除、更新等
 */
public class HHAccountSet {

    /**
     * 插入已经登录过的华海账户
     *
     * @param mContext        上下文
     * @param schoolCode      学校编码
     * @param accountName     账号名称
     * @param accountPassword 账号密码
     * @param sn              用户编号
     */
    public static synchronized void insertAccount(Context mContext, String schoolCode, String accountName,
                                                  String accountPassword, String sn) {
        // static synchronized takes the class lock, so concurrent insertAccount calls do not
        // interleave; the other methods are not synchronized.
        if (mContext == null) {
            return;
        }
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return;
        }
        //更新当前账号，将所有的当前账号都置为非当前账号
        updateNoCurAccount(mContext);
        // This runs after every row has been reset to 2, so setting 1 next leaves the given
        // account marked current; the reverse order would reset it too. For an existing account
        // only the password and flag change, and the stored sn is kept.
        if (isExist(mContext, schoolCode, accountName)) {
            //当该账号存在时，更新密码内容
            updateCurAccount(mContext, schoolCode, accountName, accountPassword);
        } else {
            // A new row starts as current with cur_account 1, while the reset above has left every
            // other row at 2.
            ContentValues mValues = new ContentValues();
            mValues.put(HHAccount.SCHOOL_CODE, schoolCode);
            mValues.put(HHAccount.ACCOUNT_NAME, accountName);
            mValues.put(HHAccount.ACCOUNT_PASSWORD, accountPassword);
            mValues.put(HHAccount.SN, sn);
            //设置为当前账号
            mValues.put(HHAccount.CUR_ACCOUNT, 1);
            mResolver.insert(HHAccount.CONTENT_URI, mValues);
        }
    }

    /**
     * Returns null when there is no context or resolver, but an empty list when the query yields
     * no cursor or no rows, so callers must handle both.
     */
    public static List<HHAccountEntity> getAccounts(Context context) {
        if (context == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }
        String sql = "select * from " + DatabaseHelper.TABLE_HH_ACCOUNT + " desc";
        Cursor c = resolver.query(HHAccount.CONTENT_URI, null, sql, null, null);
        List<HHAccountEntity> list = new ArrayList<HHAccountEntity>();
        if (c == null) {
            return list;
        }
        if (c.getCount() > 0) {
            // Walks from the first row. moveToNext past the last row sets the position to
            // getCount(), which ends the loop.
            c.moveToFirst();
            while (c.getPosition() < c.getCount()) {
                HHAccountEntity entity = new HHAccountEntity();
                entity.setSchoolCode(c.getString(c.getColumnIndex(HHAccount.SCHOOL_CODE)));
                entity.setAccountName(c.getString(c.getColumnIndex(HHAccount.ACCOUNT_NAME)));
                entity.setAccountPassword(c.getString(c.getColumnIndex(HHAccount.ACCOUNT_PASSWORD)));
                entity.setSn(c.getString(c.getColumnIndex(HHAccount.SN)));
                // Only the value 1 counts as current; 2 or any other value maps to false.
                entity.setCurAccount(c.getInt(c.getColumnIndex(HHAccount.CUR_ACCOUNT)) == 1);
                list.add(entity);
                c.moveToNext();
            }
        }
        c.close();
        return list;
    }


    /**
     * 判断华海账号是否已经存在
     *
     * @param mContext    上下文
     * @param schoolCode  学校编码
     * @param accountName 账号名称
     * @return 已经存在返回真，否则返回假
     */
    public static boolean isExist(Context mContext, String schoolCode, String accountName) {
        if (mContext == null) {
            return false;
        }
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return false;
        }
        // The ? placeholders are filled from bindValues, so the school code and name are passed as
        // arguments rather than spliced into the text.
        String sql = "select * from " + DatabaseHelper.TABLE_HH_ACCOUNT + " where " +
                HHAccount.SCHOOL_CODE + " = ? and " +
                HHAccount.ACCOUNT_NAME + " = ?";
        String[] bindValues = new String[]{schoolCode, accountName};
        Cursor mCursor = mResolver.query(HHAccount.CONTENT_URI, null, sql, bindValues, null);
        if (mCursor == null) {
            return false;
        }
        // Any number of matching rows above zero counts as existing, and the cursor is closed
        // before either return.
        if (mCursor.getCount() > 0) {
            mCursor.close();
            return true;
        } else {
            mCursor.close();
            return false;
        }
    }

    /**
     * 更新当前显示账号的配置信息
     *
     * @param mContext        上下文
     * @param accountName     华海账号名称
     * @param schoolCode      华海学校编号
     * @param accountPassword 华海账号密码
     */
    public static void updateCurAccount(Context mContext, String schoolCode, String accountName, String accountPassword) {
        // Uses mContext without a null check, so callers must pass a non-null context. Sets
        // cur_account to 1 and the new password on every row matching the school code and name; no
        // other row's flag is touched.
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return;
        }
        ContentValues mValues = new ContentValues();
        mValues.put(HHAccount.CUR_ACCOUNT, 1);
        mValues.put(HHAccount.ACCOUNT_PASSWORD, accountPassword);
        StringBuffer mWhere = new StringBuffer(HHAccount.SCHOOL_CODE + " = ? and " + HHAccount.ACCOUNT_NAME + " = ? ");
        String[] bindValues = new String[]{schoolCode, accountName};
        mResolver.update(HHAccount.CONTENT_URI, mValues, mWhere.toString(), bindValues);
    }

    /**
     * 更新为未显示账号的账户
     *
     * @param mContext 上下文
     */
    public static void updateNoCurAccount(Context mContext) {
        // A null where clause updates all rows, marking each account as not current (2).
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return;
        }
        ContentValues mValues = new ContentValues();
        mValues.put(HHAccount.CUR_ACCOUNT, 2);
        mResolver.update(HHAccount.CONTENT_URI, mValues, null, null);
    }

    /**
     * 更新当前账号的配置信息，用户名和密码可以有选择性的更新
     *
     * @param mContext        上下文
     * @param schoolCode      华海学校编号
     * @param oldAccountName  原账号名称
     * @param accountName     更新后的账号名称，为空时不更新
     * @param accountPassword 更新后的密码，为空时不更新
     */
    public static void updateCurAccountInfo(Context mContext, String schoolCode, String oldAccountName
            , String accountName, String accountPassword) {
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return;
        }
        // Only non-empty fields go into mValues. An empty password renames the account without
        // changing the password, and an empty name changes only the password; cur_account is left
        // as it is.
        ContentValues mValues = new ContentValues();
        if (!StringUtil.isEmpty(accountName)) {
            //只有账号名称不为空时才更新账号名称
            mValues.put(HHAccount.ACCOUNT_NAME, accountName);
        }
        if (!StringUtil.isEmpty(accountPassword)) {
            //只有账号密码不为空时才更新账号密码
            mValues.put(HHAccount.ACCOUNT_PASSWORD, accountPassword);
        }
        StringBuffer mWhere = new StringBuffer(HHAccount.SCHOOL_CODE + " = ? and " + HHAccount.ACCOUNT_NAME + " = ? ");
        // Rows are found by the old name, so a rename must pass the name stored now, not the new
        // one.
        String[] bindValues = new String[]{schoolCode, oldAccountName};
        mResolver.update(HHAccount.CONTENT_URI, mValues, mWhere.toString(), bindValues);
    }

    /**
     * 删除单个账号的信息
     *
     * @param mContext    Context
     * @param schoolCode  华海账号所属学校编码
     * @param accountName 华海账号
     */
    public static void deleteAccount(Context mContext, String schoolCode, String accountName) {
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return;
        }
        StringBuffer mWhere = new StringBuffer(HHAccount.SCHOOL_CODE + " = ? and " + HHAccount.ACCOUNT_NAME + " = ? ");
        String[] bindValues = new String[]{schoolCode, accountName};
        // Removes every row with this school code and name, including duplicates.
        mResolver.delete(HHAccount.CONTENT_URI, mWhere.toString(), bindValues);
    }

    /**
     * 删除所有的账号
     *
     * @param mContext Context
     */
    public static void deleteAllAccount(Context mContext) {
        ContentResolver mResolver = mContext.getContentResolver();
        if (mResolver == null) {
            return;
        }
        // Reads every row and deletes them one at a time by school code and name. Rows sharing the
        // same pair cause repeated deletes, and the later ones match nothing.
        String sql = "select * from " + DatabaseHelper.TABLE_HH_ACCOUNT + " desc";
        Cursor mCursor = mResolver.query(HHAccount.CONTENT_URI, null, sql, null, null);
        if (mCursor == null) {
            return;
        }
        if (mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            while (mCursor.getPosition() < mCursor.getCount()) {
                HHAccountSet.deleteAccount(mContext, mCursor.getString(mCursor.getColumnIndex(HHAccount.SCHOOL_CODE)),
                        mCursor.getString(mCursor.getColumnIndex(HHAccount.ACCOUNT_NAME)));
                mCursor.moveToNext();
            }
        }
        mCursor.close();
    }
}
