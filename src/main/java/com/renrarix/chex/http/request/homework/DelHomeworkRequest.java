/*
 * Builds the DelHomework call under host address type 11, sending the caller's token and the
 * homework id string unchanged as the parameters Token and Id.
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：删除作业
 */
public class DelHomeworkRequest extends HttpRequest
{

    public DelHomeworkRequest(Class<? extends BaseEntity> clazz, String token, String id)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "DelHomework";
        mParams.put("Token", token);
        mParams.put("Id", id);
    }

}
