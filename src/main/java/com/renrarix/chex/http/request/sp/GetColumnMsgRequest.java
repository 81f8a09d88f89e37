/*
 * Builds the GetColumnMsg call under host address type 10, sending the token plus the long
 * svrNumberId and columnId as decimal text under the keys SvrNumberId and ColumnID.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetColumnMsgRequest extends HttpRequest
{

    public GetColumnMsgRequest(Class<? extends BaseEntity> clazz, String token, long svrNumberId, long columnId)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetColumnMsg";
        mParams.put("Token", token);
        mParams.put("SvrNumberId", svrNumberId + "");
        mParams.put("ColumnID", columnId + "");
    }

}
