/*
 * Constructor fills the inherited request fields: the reply entity class, host type 16, the name
 * GetFamilyPhotos and a single Token parameter.
 */
package com.renrarix.chex.http.request.familyinfo;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetFamilyPhotosRequest extends HttpRequest
{

	public GetFamilyPhotosRequest(Class<? extends BaseEntity> classEntity, String token)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 16;

		this.mUrl = "GetFamilyPhotos";

		this.mParams.put("Token", token);
		
	}

}
