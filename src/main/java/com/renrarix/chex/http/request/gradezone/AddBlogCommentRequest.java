/*
 * Builds an AddBlogComment request on host type 6 with six parameters: the token, the blog id, the
 * comment text, a message serial and a category.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class AddBlogCommentRequest extends HttpRequest
{
	
	public AddBlogCommentRequest(Class<? extends BaseEntity> classEntity, String token, int blogID, String content,
			String receivedMsgSN, int category)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "AddBlogComment";
		
		this.mParams.put("Token", token);
		// Type is fixed at 1 and not taken from the caller, the same value GetBlogCommentsRequest
		// sends.
		this.mParams.put("Type", "1");
		// The ints become decimal text through concatenation with "", so 42 becomes "42".
		this.mParams.put("blogID", blogID + "");
		this.mParams.put("Content", content);
		this.mParams.put("ReceivedMsgSN", receivedMsgSN);
		this.mParams.put("Category", "" +category);

	}

}
