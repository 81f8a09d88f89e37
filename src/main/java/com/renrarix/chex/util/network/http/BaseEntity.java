/*
 * Gson maps the Status and Message fields that every server reply shares into this base class, and
 * HttpTask parses replies into subclasses of it.
 */
package com.renrarix.chex.util.network.http;

import com.google.gson.annotations.SerializedName;

/**
 * 所有服务器应答共有的部分
 */
public class BaseEntity
{
    //状态，1为成功
    @SerializedName("Status")
    private int mStatus;

    @SerializedName("Message")
    private String mMessage;

    public int getStatus()
    {
        return mStatus;
    }

    public String getMessage()
    {
        return mMessage;
    }
}
