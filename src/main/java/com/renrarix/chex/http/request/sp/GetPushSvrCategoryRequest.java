/*
 * Builds the GetPushSvrCategory call under host address type 10, sending the token and spType as
 * decimal text under the key CompanyType.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetPushSvrCategoryRequest extends HttpRequest
{

    public GetPushSvrCategoryRequest(Class<? extends BaseEntity> clazz, String token, int spType)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetPushSvrCategory";
        mParams.put("Token", token);
        mParams.put("CompanyType", spType + "");
    }

}
