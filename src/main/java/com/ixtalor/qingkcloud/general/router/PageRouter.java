package com.ixtalor.qingkcloud.general.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** 页面路由: starts the named page by an implicit intent on qingkcloud://pageName. */
public class PageRouter {

	public static void open(Context context, String pageName, Bundle params, boolean animate) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qingkcloud://" + pageName));
		if (params != null) {
			intent.putExtras(params);
		}
		context.startActivity(intent);
		// The fade pair applies only when context is an Activity, and it is set right after
		// startActivity so that it governs this transition.
		if (animate && context instanceof Activity) {
			((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
}
