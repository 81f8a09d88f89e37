/*
 * Builds the PushSvrSearch call under host address type 10, combining a keyword with spType as
 * CompanyType, a category id, an area code and caller-chosen paging.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class PushSvrSearchRequest extends HttpRequest
{

    public PushSvrSearchRequest(Class<? extends BaseEntity> clazz, String token, String keyWord, int spType,
            int spCategoryId, String areaCode, int pageIndex, int pageSize)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 10;
        mUrl = "PushSvrSearch";
        mParams.put("Token", token);
        mParams.put("KeyWord", keyWord);
        mParams.put("CompanyType", spType + "");
        mParams.put("SvrCategoryId", spCategoryId + ""); // 行业分类标识
        // Concatenation turns a null areaCode into "null", while keyWord is put exactly as given.
        mParams.put("AreaCode", areaCode + ""); // 区县编号
        mParams.put("PageIndex", pageIndex + "");
        mParams.put("PageSize", pageSize + "");
    }

}
