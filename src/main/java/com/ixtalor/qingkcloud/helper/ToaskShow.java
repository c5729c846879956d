/*
 * Shows a Toast with the given text and duration from any Context.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.widget.Toast;

/** 提示 */
public class ToaskShow {

	public static void showToast(Context context, String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}
}
