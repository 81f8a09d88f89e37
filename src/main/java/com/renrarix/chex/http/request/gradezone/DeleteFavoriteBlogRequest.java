/*
 * Removes a favourite by sending the token and an id under the key Id, not under BlogId as
 * AddFavoriteBlogRequest does.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class DeleteFavoriteBlogRequest extends HttpRequest
{
	public DeleteFavoriteBlogRequest(Class<? extends BaseEntity> classEntity, String token, int id)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "DeleteFavoriteBlog";

		this.mParams.put("Token", token);
		this.mParams.put("Id", id + "");

	}
}
