/*
 * Plain mutable holder for one message. Each private field has a getter and a setter that store
 * and return the value unchanged, with no validation and no defaults beyond Java's zero, false and
 * null.
 */
package com.renrarix.chex.data.entity;

/**
 * 一条消息
 */
public class MessageEntity {
    //接收对象
    private String mRecObject;
    //消息类型，1为文本
    private int mMsgType;
    //批次号
    private long mBatchNumber;
    //文件类型
    private String mFileType;
    //文件长度
    private long mMsLength;
    //音频时长
    private int mDuring;
    //栏目标识
    private long mColumnId;
    //文本内容
    private String mSmsContent;
    //文件路径
    private String mFilePath;

    public String getRecObject() {
        return mRecObject;
    }

    public void setRecObject(String recObject) {
        mRecObject = recObject;
    }

    public int getMsgType() {
        return mMsgType;
    }

    public void setMsgType(int msgType) {
        mMsgType = msgType;
    }

    public long getBatchNumber() {
        return mBatchNumber;
    }

    public void setBatchNumber(long batchNumber) {
        mBatchNumber = batchNumber;
    }

    public String getFileType() {
        return mFileType;
    }

    public void setFileType(String fileType) {
        mFileType = fileType;
    }

    public long getMsLength() {
        return mMsLength;
    }

    public void setMsLength(long msLength) {
        mMsLength = msLength;
    }

    public int getDuring() {
        return mDuring;
    }

    public void setDuring(int during) {
        mDuring = during;
    }

    public long getColumnId() {
        return mColumnId;
    }

    public void setColumnId(long columnId) {
        mColumnId = columnId;
    }

    public String getSmsContent() {
        return mSmsContent;
    }

    public void setSmsContent(String smsContent) {
        mSmsContent = smsContent;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }
}
