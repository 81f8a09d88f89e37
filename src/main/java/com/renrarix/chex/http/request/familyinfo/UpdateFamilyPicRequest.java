/*
 * Builds an upload request whose URL carries the token from GlobalManager, a caller-given length
 * and the build time; the only parameter is the file name.
 */
package com.renrarix.chex.http.request.familyinfo;

import android.content.Context;

import com.renrarix.chex.manager.GlobalManager;
import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class UpdateFamilyPicRequest extends HttpRequest
{

	public UpdateFamilyPicRequest(Class<? extends BaseEntity> classEntity, Context context, String fileName,
			String msLength)
	{
		super();

		this.mBaseEntityClass = classEntity;

		String token = GlobalManager.getToken(context);

		// mHttpMethod is set to 2, as in GetNoReadBlogCountRequest, so both differ from the
		// requests that leave it at its default.
		this.mHostAddressType = 3;
		// Example: token t and msLength 120 at millis 1000 give
		// UploadAttach/t/120/0/png/App_FamilyPhoto/1000; the last segment changes with build time.
		this.mUrl = "UploadAttach/" + token + "/" + msLength + "/0/png/App_FamilyPhoto/" + System.currentTimeMillis();
		this.mParams.put("filename", fileName);
		this.mHttpMethod = 2;
	}

}
