/*
 * Carries message recipients between screens as an Intent extra, which is why it is Serializable.
 * Both strings hold comma-separated lists, and nothing here checks that the two lists line up.
 */
package com.renrarix.chex.data.entity;

import java.io.Serializable;

/**
 * 消息的接收人：用户编号和名称，都以逗号分隔
 */
public class SendEntity implements Serializable {
    private String mSNs;
    private String mNames;

    public String getSNs() {
        return mSNs;
    }

    public void setSNs(String sns) {
        mSNs = sns;
    }

    public String getNames() {
        return mNames;
    }

    public void setNames(String names) {
        mNames = names;
    }
}
