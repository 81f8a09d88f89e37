/*
 * Fills the inherited fields for DeleteComment on host type 6: the token and the comment's int id
 * as decimal text under Id.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class DeleteCommentRequest extends HttpRequest
{

	public DeleteCommentRequest(Class<? extends BaseEntity> classEntity, String token, int id)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "DeleteComment";

		this.mParams.put("Token", token);
		this.mParams.put("Id", id + "");

	}
}
