/*
 * Builds the GetMsgHistory call under host address type 10. msgId goes out as Id and spId as
 * lower-case svrNumberId, both as decimal text.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetMsgHistoryRequest extends HttpRequest
{

    public GetMsgHistoryRequest(Class<? extends BaseEntity> clazz, String token, int msgId, int spId)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetMsgHistory";
        mParams.put("Token", token);
        mParams.put("Id", msgId + "");
        mParams.put("svrNumberId", spId + "");
    }

}
