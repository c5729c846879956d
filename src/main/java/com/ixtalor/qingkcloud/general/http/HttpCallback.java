package com.ixtalor.qingkcloud.general.http;

import org.json.JSONObject;

/** Success when the answer's status is 1, else failure with its msg. */
public interface HttpCallback {

	void onSuccess(JSONObject data, String msg);
	void onFailure(String msg);
}
