/*
 * Community tab. Each time its view is built, it asks the backend for component/info with itself
 * as the callback. A success wraps the data in componentInfo and shows the component name as the
 * title; a failure is only logged. componentInfo stays null until the first success, and the share
 * button's listener gets this fragment.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ComponentInfoBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.http.HttpCallback;
import com.ixtalor.qingkcloud.general.http.HttpRequest;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import org.json.JSONObject;

import java.util.HashMap;

/** 社区 */
public class CommunityFragment extends BaseFragment implements HttpCallback {

	/**
	 * Cast in onAttach, so a host other than HomePageActivity throws ClassCastException. It also
	 * serves as the request's Context.
	 */
	HomePageActivity mActivity;

	ComponentInfoBean componentInfo;

	private TextView titleView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mActivity = (HomePageActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.community, container, false);
		titleView = (TextView) root.findViewById(R.id.community_title);
		root.findViewById(R.id.community_share).setOnClickListener(new CommunityShareListener(this));
		HashMap<String, String> pmsMap = new HashMap<String, String>();
		pmsMap.put("model", "component");
		pmsMap.put("method", "info");
		// The answer reaches onSuccess on the main thread after this method returns, so titleView
		// is already set by then.
		new HttpRequest(pmsMap, mActivity).load(this);
		return root;
	}

	@Override
	public void onSuccess(JSONObject data, String msg) {
		componentInfo = new ComponentInfoBean(data);
		titleView.setText(componentInfo.getComponentName());
	}

	@Override
	public void onFailure(String msg) {
		PrintLog.printError(TAG, "获取组件信息失败：" + msg);
	}
}
