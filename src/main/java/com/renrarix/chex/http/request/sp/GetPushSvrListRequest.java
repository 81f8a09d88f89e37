/*
 * Builds the GetPushSvrList call under host address type 10, sending the token, spType under the
 * key CompanyType, and paging chosen by the caller.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetPushSvrListRequest extends HttpRequest
{

    public GetPushSvrListRequest(Class<? extends BaseEntity> clazz, String token, int spType, int pageIndex,
            int pageSize)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetPushSvrList";
        mParams.put("Token", token);
        mParams.put("CompanyType", spType + "");
        // Unlike the homework lists, the caller sets the paging, so pageIndex 2 and pageSize 20
        // send "2" and "20".
        mParams.put("PageIndex", pageIndex + "");
        mParams.put("PageSize", pageSize + "");
    }

}
