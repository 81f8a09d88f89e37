/*
 * Builds the ReadHomework call under host address type 11, sending the token and id string
 * unchanged as Token and Id, the same shape as DelHomeworkRequest.
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：阅读作业
 */
public class ReadHomeworkRequest extends HttpRequest
{

    public ReadHomeworkRequest(Class<? extends BaseEntity> clazz, String token, String id)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "ReadHomework";
        mParams.put("Token", token);
        mParams.put("Id", id);
    }

}
