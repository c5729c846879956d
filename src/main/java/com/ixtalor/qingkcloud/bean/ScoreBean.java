package com.ixtalor.qingkcloud.bean;

import org.json.JSONObject;

/** 积分: the customer's score and sign-in state as the backend answers them. */
public class ScoreBean {

	private final JSONObject data;

	public ScoreBean(JSONObject data) {
		this.data = data;
	}

	public int getTotalScore() {
		return data.optInt("totalScore");
	}

	public int getExpireScore() {
		return data.optInt("expireScore");
	}

	public String getIsRegister() {
		return data.optString("isRegister");
	}

	public String getCenterUrl() {
		return data.optString("centerUrl");
	}

	public String getIndexUrl() {
		return data.optString("indexUrl");
	}
}
