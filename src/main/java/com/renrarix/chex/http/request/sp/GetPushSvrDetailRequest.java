/*
 * Builds the GetPushSvrDetail call under host address type 10, sending the token and svrNumberId
 * as decimal text; only the endpoint name differs from GetPushSvrColumnRequest.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetPushSvrDetailRequest extends HttpRequest
{

    public GetPushSvrDetailRequest(Class<? extends BaseEntity> clazz, String token, int svrNumberId)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetPushSvrDetail";
        mParams.put("Token", token);
        mParams.put("SvrNumberId", svrNumberId + "");
    }

}
