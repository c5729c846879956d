/*
 * Shows mallLayout when the answer's showMall is true. It hides the layout otherwise, including on
 * failure or when showMall is absent, and does nothing while the layout is unbound.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.general.http.HttpCallback;

import org.json.JSONObject;

/** 是否显示商城模块 */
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
		if (myInfoFragement.mallLayout != null) {
			myInfoFragement.mallLayout.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}
}
