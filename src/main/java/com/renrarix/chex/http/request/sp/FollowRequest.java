/*
 * Builds the Follow call under host address type 10, sending the token and the int svrNumberId as
 * decimal text; NoFollowRequest sends the same parameters.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class FollowRequest extends HttpRequest
{

    public FollowRequest(Class<? extends BaseEntity> clazz, String token, int svrNumberId)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "Follow";
        mParams.put("Token", token);
        mParams.put("SvrNumberId", svrNumberId + "");
    }

}
