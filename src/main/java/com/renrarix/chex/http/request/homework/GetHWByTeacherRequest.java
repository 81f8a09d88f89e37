/*
 * Builds the GetHomework call under host address type 11 with the token, an id and fixed paging.
 * Unlike the GetHW request, it sends no Cid.
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取所有作业列表
 */
public class GetHWByTeacherRequest extends HttpRequest
{

    public GetHWByTeacherRequest(Class<? extends BaseEntity> clazz, String token, long id)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "GetHomework";
        mParams.put("Token", token);
        // This always asks for the first page of ten items, and the long id becomes decimal text,
        // so 7 gives "7".
        mParams.put("pageIndex", "1");
        mParams.put("pageSize", "10");
        mParams.put("id", id + "");
    }

}
