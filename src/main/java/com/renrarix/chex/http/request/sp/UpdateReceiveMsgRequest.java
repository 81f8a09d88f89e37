/*
 * Builds the UpdateReceiveMsg call under host address type 10, sending the token with svrNumberId
 * and state as decimal text, so state 1 gives "1".
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class UpdateReceiveMsgRequest extends HttpRequest
{

    public UpdateReceiveMsgRequest(Class<? extends BaseEntity> clazz, String token, int svrNumberId,
            int state)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "UpdateReceiveMsg";
        mParams.put("Token", token);
        mParams.put("SvrNumberId", svrNumberId + "");
        mParams.put("State", state + "");
    }

}
