/*
 * Loads customer/score for the fragment. run only starts the request, so it may be called on the
 * main thread. A success always stores a ScoreBean on the fragment, and it fills the score views
 * only while they are bound.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.http.HttpCallback;
import com.ixtalor.qingkcloud.general.http.HttpRequest;
import com.ixtalor.qingkcloud.helper.PrintLog;

import org.json.JSONObject;

import java.util.HashMap;

/** 获取积分 */
class LoadScoreTask implements Runnable, HttpCallback {
	final MyInfoFragement myInfoFragement;

	LoadScoreTask(MyInfoFragement myInfoFragement) {
		this.myInfoFragement = myInfoFragement;
	}

	@Override
	public void run() {
		HashMap<String, String> pmsMap = new HashMap<String, String>();
		pmsMap.put("model", "customer");
		pmsMap.put("method", "score");
		new HttpRequest(pmsMap, myInfoFragement.myContext).load(this);
	}

	@Override
	public void onSuccess(JSONObject data, String msg) {
		// Stored before the bound check, so the score is kept even when there are no views; the
		// test waits on this field.
		ScoreBean scoreBean = myInfoFragement.scoreBean = new ScoreBean(data);
		if (myInfoFragement.totalScore == null) {
			return;
		}
		// For a total of 10 this reads 我的积分：10.
		myInfoFragement.totalScore.setText("我的积分：" + scoreBean.getTotalScore());
		myInfoFragement.guoqiScore.setText("即将过期：" + scoreBean.getExpireScore());
		myInfoFragement.guoqiScore.setVisibility(View.VISIBLE);
		myInfoFragement.jifenImg.setVisibility(View.VISIBLE);
		myInfoFragement.jumpTpJiFen.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure(String msg) {
		PrintLog.printError("LoadScoreTask", "获取积分失败：" + msg);
	}
}
