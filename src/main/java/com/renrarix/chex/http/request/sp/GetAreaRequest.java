/*
 * Builds the GetArea call under host address type 10, with the token, an int Type and an AreaCode.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetAreaRequest extends HttpRequest
{

    public GetAreaRequest(Class<? extends BaseEntity> clazz, String token, int type, String areaCode)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "GetArea";
        mParams.put("Token", token);
        mParams.put("Type", type + "");
        // String concatenation turns a null areaCode into the text "null" instead of leaving the
        // value out.
        mParams.put("AreaCode", areaCode + "");
    }

}
