/*
 * Builds the GetPushSvrColumn call under host address type 10, sending the token and the int
 * svrNumberId as decimal text, the same parameters as GetPushSvrDetailRequest.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetPushSvrColumnRequest extends HttpRequest
{

    public GetPushSvrColumnRequest(Class<? extends BaseEntity> clazz, String token, int svrNumberId)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetPushSvrColumn";
        mParams.put("Token", token);
        mParams.put("SvrNumberId", svrNumberId + "");
    }

}
