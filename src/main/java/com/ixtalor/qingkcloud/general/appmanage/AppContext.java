/*
 * An Application that stores itself in a static field when created, so getInstance can reach it
 * without a Context; it also holds a head-image value.
 */
package com.ixtalor.qingkcloud.general.appmanage;

import android.app.Application;

/** 应用上下文 */
public class AppContext extends Application {

	private static AppContext instance;

	private String customerHeadImg;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static AppContext getInstance() {
		return instance;
	}

	public void setCustomerHeadImg(String customerHeadImg) {
		this.customerHeadImg = customerHeadImg;
	}
}
