/*
 * Builds the GetPushSvrMsg call under host address type 10, with the token as its only parameter.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetPushSvrMsgRequest extends HttpRequest
{

    public GetPushSvrMsgRequest(Class<? extends BaseEntity> clazz, String token)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetPushSvrMsg";
        mParams.put("Token", token);
    }

}
