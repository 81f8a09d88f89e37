/*
 * Builds the GetMySchool call under host address type 10, with the token as its only parameter.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetMySchoolRequest extends HttpRequest
{

    public GetMySchoolRequest(Class<? extends BaseEntity> clazz, String token)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetMySchool";
        mParams.put("Token", token);
    }

}
