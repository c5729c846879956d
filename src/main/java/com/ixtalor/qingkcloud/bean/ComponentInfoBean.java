package com.ixtalor.qingkcloud.bean;

import org.json.JSONObject;

/** 组件信息: the community component as the backend answers it. */
public class ComponentInfoBean {

	private final JSONObject data;

	public ComponentInfoBean(JSONObject data) {
		this.data = data;
	}

	public String getComponentName() {
		return data.optString("componentName");
	}

	public String getPlatformUrl() {
		return data.optString("platformUrl");
	}
}
