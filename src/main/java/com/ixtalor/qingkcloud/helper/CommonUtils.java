/*
 * Static helpers over the preferences file and resources. Login state comes from whether a
 * customerId is stored, and skipLoginPage routes logged-out users to the login page.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.router.PageRouter;
import com.squareup.picasso.Picasso;

/** 常用工具 */
public class CommonUtils {

	public static int getStatusBarHeight(Context context) {
		// An id of 0 means the platform has no such dimen, so the height falls back to 0.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** The stored theme colour "statusColor" becomes the view's background. */
	public static void setThemeBackground(Context context, View view) {
		// With no colour stored, the -1 default becomes the background, and -1 as an ARGB int is
		// opaque white.
		view.setBackgroundColor(SharedPreUtils.getPreIntInfo(context, "statusColor"));
	}

	public static boolean isLogin(Context context) {
		return !isEmpty(SharedPreUtils.getPreStringInfo(context, "user_customerId"));
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** Digits only, and so true for "" too. */
	public static boolean isNumeric(String str) {
		return str.matches("\\d*");
	}

	/** Logged out: opens the login page and returns true. */
	public static boolean skipLoginPage(Context context) {
		if (isLogin(context)) {
			return false;
		}
		PageRouter.open(context, "loginPage", null, true);
		return true;
	}

	public static void setUserHeadImg(Context context, ImageView imageView, String imgName) {
		// The URL is server_url followed by images/<imgName>, so server_url must end with a slash.
		// The default head image shows while loading and on error.
		Picasso.with(context).load(context.getString(R.string.server_url) + "images/" + imgName)
				.placeholder(R.mipmap.ic_wode_touxiang)
				.error(R.mipmap.ic_wode_touxiang)
				.into(imageView);
	}
}
