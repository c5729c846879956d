/*
 * Handles a sign-in answer. Either way the server's msg is toasted, and a success then reloads the
 * score so the new total shows.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.http.HttpCallback;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import org.json.JSONObject;

/** 签到结果 */
class RegisterCallback implements HttpCallback {
	final MyInfoFragement myInfoFragement;

	RegisterCallback(MyInfoFragement myInfoFragement) {
		this.myInfoFragement = myInfoFragement;
	}

	@Override
	public void onSuccess(JSONObject data, String msg) {
		ToaskShow.showToast(myInfoFragement.myContext, msg, Toast.LENGTH_SHORT);
		// run only starts a request, so calling it here does not block the main thread.
		new LoadScoreTask(myInfoFragement).run();
	}

	@Override
	public void onFailure(String msg) {
		ToaskShow.showToast(myInfoFragement.myContext, msg, Toast.LENGTH_SHORT);
	}
}
