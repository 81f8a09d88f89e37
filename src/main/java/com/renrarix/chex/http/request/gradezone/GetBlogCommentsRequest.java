/*
 * Builds a GetBlogComments request on host type 6 for one blog, identified by an int sent under
 * BlogID.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetBlogCommentsRequest extends HttpRequest
{
	public GetBlogCommentsRequest(Class<? extends BaseEntity> classEntity, String token, int blogID)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "GetBlogComments";
		
		this.mParams.put("Token", token);
		// Type and pageIndex are fixed at 1 and -1; only the token and the blog id come from the
		// caller.
		this.mParams.put("Type", "1");
		this.mParams.put("BlogID", blogID+"");
		this.mParams.put("pageIndex", "-1");
	}
	

}
