/*
 * Builds the GetNoRead call under host address type 11, sending the token and an int id as decimal
 * text, so 3 becomes "3".
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取未读作业
 */
public class GetNoReadRequest extends HttpRequest
{

    public GetNoReadRequest(Class<? extends BaseEntity> clazz, String token, int id)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "GetNoRead";
        mParams.put("Token", token);
        mParams.put("Id", id + "");
    }

}
