/*
 * Plain mutable holder for one remembered HH account, pairing each private field with a getter and
 * setter that store and return the value unchanged, with no checks.
 */
package com.renrarix.chex.data.entity;

/**
 * 登录过的华海账号
 */
public class HHAccountEntity {
    private String mSchoolCode;
    private String mAccountName;
    private String mAccountPassword;
    private String mSn;
    /**
     * Defaults to false; the account tests expect only the most recently inserted or re-inserted
     * account to read true.
     */
    private boolean mCurAccount;

    public String getSchoolCode() {
        return mSchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        mSchoolCode = schoolCode;
    }

    public String getAccountName() {
        return mAccountName;
    }

    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    public String getAccountPassword() {
        return mAccountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        mAccountPassword = accountPassword;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public boolean isCurAccount() {
        return mCurAccount;
    }

    public void setCurAccount(boolean curAccount) {
        mCurAccount = curAccount;
    }
}
