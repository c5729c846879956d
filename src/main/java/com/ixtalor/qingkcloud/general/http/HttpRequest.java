/*
 * Each call sends one request. The given fields and the stored customerId are form-encoded and
 * POSTed on a new thread to the server_url resource, and the whole answer is parsed as JSON. The
 * callback always runs on the main looper: onSuccess with data and msg when status is 1, and
 * onFailure otherwise. It also gets onFailure, with a fixed message, when the request or the
 * parsing throws.
 */
package com.ixtalor.qingkcloud.general.http;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** 网络请求: a UTF-8 form POSTed to the backend, answered on the main thread. */
public class HttpRequest {

	private final HashMap<String, String> pmsMap;
	private final Context context;

	public HttpRequest(Context context) {
		this(null, context);
	}

	public HttpRequest(HashMap<String, String> pmsMap, Context context) {
		this.pmsMap = pmsMap;
		this.context = context;
	}

	public void load(HttpCallback callback) {
		send(pmsMap, callback);
	}

	/**
	 * Fields are written in HashMap iteration order, so their order in the body is not fixed.
	 */
	public void send(HashMap<String, String> params, HttpCallback callback) {
		Uri.Builder form = new Uri.Builder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			form.appendQueryParameter(param.getKey(), param.getValue());
		}
		String customerId = SharedPreUtils.getPreStringInfo(context, "user_customerId");
		// When no customerId is stored the read gives "" and nothing is added. When one is stored
		// it is appended even if params already has that key.
		if (!CommonUtils.isEmpty(customerId)) {
			form.appendQueryParameter("customerId", customerId);
		}
		String url = context.getString(R.string.server_url);
		Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			JSONObject answer;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					// With no fields at all the encoded query is null, so this line throws and the
					// catch reports a failure.
					out.write(form.build().getEncodedQuery().getBytes("utf-8"));
				}
				try (Scanner in = new Scanner(connection.getInputStream(), "utf-8")) {
					// The \A delimiter makes next() return the whole body as one token.
					answer = new JSONObject(in.useDelimiter("\\A").next());
				}
			} catch (Exception e) {
				mainHandler.post(() -> callback.onFailure("网络连接失败"));
				return;
			}
			mainHandler.post(() -> {
				if (answer.optInt("status") == 1) {
					callback.onSuccess(answer.optJSONObject("data"), answer.optString("msg"));
				} else {
					callback.onFailure(answer.optString("msg"));
				}
			});
		}).start();
	}
}
