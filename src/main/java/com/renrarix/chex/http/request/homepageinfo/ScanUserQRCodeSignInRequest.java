/*
 * Builds a ScanUserQRCodeSignIn request on host type 16 carrying the token, a new serial and a
 * device id.
 */
package com.renrarix.chex.http.request.homepageinfo;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class ScanUserQRCodeSignInRequest extends HttpRequest
{

	public ScanUserQRCodeSignInRequest(Class<? extends BaseEntity> classEntity, String token, String newSN, String scanDevice)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 16;

		this.mUrl = "ScanUserQRCodeSignIn";

		this.mParams.put("Token", token);
		this.mParams.put("NewSN", newSN);
		// "111" is appended to the caller's value, so "abc" becomes "abc111"; a null scanDevice
		// yields "null111" through string concatenation.
		this.mParams.put("ScanDevID", scanDevice+"111");
	}

}
