/*
 * Builds a GetSchoolBanner request on host type 16 from the token and an organisation code.
 */
package com.renrarix.chex.http.request.homepageinfo;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetSchoolBannerRequest extends HttpRequest
{

	public GetSchoolBannerRequest(Class<? extends BaseEntity> classEntity, String token, String orgCode)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 16;

		this.mUrl = "GetSchoolBanner";

		this.mParams.put("Token", token);
		// Same two keys as GetMyCardFunctionRequest; the two differ only in the request name.
		this.mParams.put("OrgCode", orgCode);

	}

}
