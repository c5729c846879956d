package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.general.http.HttpCallback;

import org.json.JSONObject;

/**
 * Shows the mall block when the backend says the mall is on, else hides it.
 */
class MallVisibilityCallback implements HttpCallback {
	final MyInfoFragement myInfoFragement;

	MallVisibilityCallback(MyInfoFragement myInfoFragement) {
		this.myInfoFragement = myInfoFragement;
	}

	@Override
	public void onSuccess(JSONObject data, String msg) {
		showMall(data.optBoolean("showMall"));
	}

	@Override
	public void onFailure(String msg) {
		showMall(false);
	}

	private void showMall(boolean show) {
		// The answer may come after onDestroyView released the views.
		if (myInfoFragement.mallLayout != null) {
			myInfoFragement.mallLayout.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}
}
