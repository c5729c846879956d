package com.ixtalor.qingkcloud.general.http;

import org.json.JSONObject;

/**
 * The answer of an HttpRequest, told on the main thread.
 */
public interface HttpCallback {

	/** The answer's status was 1. */
	void onSuccess(JSONObject data, String msg);

	/** Any other status, a failed connection or an unreadable answer. */
	void onFailure(String msg);
}
