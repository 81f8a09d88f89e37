/*
 * Builds the NoFollow call under host address type 10, sending the token and svrNumberId exactly
 * as FollowRequest does, but to the NoFollow endpoint.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class NoFollowRequest extends HttpRequest
{

    public NoFollowRequest(Class<? extends BaseEntity> clazz, String token, int svrNumberId)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "NoFollow";
        mParams.put("Token", token);
        mParams.put("SvrNumberId", svrNumberId + "");
    }

}
