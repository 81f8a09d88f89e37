/*
 * Fills the inherited request fields for SubmitFamilyPhotos on host type 16, the same host type
 * that GetFamilyPhotosRequest uses.
 */
package com.renrarix.chex.http.request.familyinfo;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class SubmitFamilyPhotosRequest extends HttpRequest
{

	public SubmitFamilyPhotosRequest(Class<? extends BaseEntity> classEntity, String token,String familyPhoto )
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 16;

		this.mUrl = "SubmitFamilyPhotos";

		this.mParams.put("Token", token);
		// The photo string goes in unchanged under the key familyPhotos; the constructor does no
		// encoding or length check.
		this.mParams.put("familyPhotos", familyPhoto);
		
	}
}
