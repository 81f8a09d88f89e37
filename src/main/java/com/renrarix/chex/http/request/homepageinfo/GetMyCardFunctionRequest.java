/*
 * Builds a GetMyCardFunction request on host type 16 that sends only the token and an organisation
 * code.
 */
package com.renrarix.chex.http.request.homepageinfo;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetMyCardFunctionRequest extends HttpRequest
{

	public GetMyCardFunctionRequest(Class<? extends BaseEntity> classEntity, String token, String orgCode)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 16;

		this.mUrl = "GetMyCardFunction";
		this.mParams.put("Token", token);
		// OrgCode is passed through unchanged, under the same key GetSchoolBannerRequest uses.
		this.mParams.put("OrgCode", orgCode);

	}

}
