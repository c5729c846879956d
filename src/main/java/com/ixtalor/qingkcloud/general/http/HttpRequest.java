package com.ixtalor.qingkcloud.general.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * 网络请求: POSTs the parameters as a UTF-8 form to the backend; the callback is told on the main thread.
 */
public class HttpRequest {

	private final HashMap<String, String> pmsMap;
	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public HttpRequest(Context context) {
		this(null, context);
	}

	public HttpRequest(HashMap<String, String> pmsMap, Context context) {
		this.pmsMap = pmsMap;
		this.context = context;
	}

	/** Sends the parameters given to the constructor. */
	public void load(HttpCallback callback) {
		send(pmsMap, callback);
	}

	public void send(HashMap<String, String> params, HttpCallback callback) {
		StringBuilder form = new StringBuilder();
		HashMap<String, String> fields = new HashMap<String, String>(params);
		String customerId = SharedPreUtils.getPreStringInfo(context, "user_customerId");
		if (!CommonUtils.isEmpty(customerId)) {
			fields.put("customerId", customerId);
		}
		String url = context.getString(R.string.server_url);
		new Thread(() -> {
			JSONObject answer;
			try {
				for (Map.Entry<String, String> field : fields.entrySet()) {
					form.append(URLEncoder.encode(field.getKey(), "utf-8")).append('=')
							.append(URLEncoder.encode(field.getValue(), "utf-8")).append('&');
				}
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(form.toString().getBytes("utf-8"));
				}
				try (Scanner in = new Scanner(connection.getInputStream(), "utf-8")) {
					answer = new JSONObject(in.useDelimiter("\\A").next());
				}
			} catch (Exception e) {
				mainHandler.post(() -> callback.onFailure("网络连接失败"));
				return;
			}
			JSONObject data = answer.optJSONObject("data");
			mainHandler.post(() -> {
				if (answer.optInt("status") == 1) {
					callback.onSuccess(data == null ? new JSONObject() : data, answer.optString("msg"));
				} else {
					callback.onFailure(answer.optString("msg"));
				}
			});
		}).start();
	}
}
