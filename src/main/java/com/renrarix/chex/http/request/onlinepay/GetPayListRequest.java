/*
 * Builds the GetPayList call under host address type 7, with the token and a Type string, paging
 * by a MaxId string and a page size rather than a page index.
 */
package com.renrarix.chex.http.request.onlinepay;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取支付记录列表
 */
public class GetPayListRequest extends HttpRequest
{

    public GetPayListRequest(Class<? extends BaseEntity> clazz, String token, String maxId, int pageSize, String type)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 7;
        mUrl = "GetPayList";
        mParams.put("Token", token);
        mParams.put("MaxId", maxId);
        // The page size is sent as decimal text, so 20 gives "20".
        mParams.put("PageSize", pageSize + "");
        mParams.put("Type", type);
    }

}
