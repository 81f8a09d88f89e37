/*
 * Counterpart of AddPraiseRequest on host type 6: sends the token and an int id under Id rather
 * than BlogId.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class DeletePraiseRequest extends HttpRequest
{

	public DeletePraiseRequest(Class<? extends BaseEntity> classEntity, String token, int id)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "DeletePraise";

		this.mParams.put("Token", token);
		this.mParams.put("Id", id + "");

	}
}
