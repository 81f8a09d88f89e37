/*
 * Builds the GetHW call under host address type 11 for one course id Cid and an id, along with the
 * token and fixed paging.
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取某个课程的作业列表
 */
public class GetHWByStudentRequest extends HttpRequest
{

    public GetHWByStudentRequest(Class<? extends BaseEntity> clazz, String token, String cid, long id)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "GetHW";
        mParams.put("Token", token);
        // Paging is fixed at the first page of ten items, and the long id goes out as decimal
        // text, so 42 becomes "42".
        mParams.put("pageIndex", "1");
        mParams.put("pageSize", "10");
        mParams.put("Cid", cid);
        mParams.put("id", id + "");
    }

}
