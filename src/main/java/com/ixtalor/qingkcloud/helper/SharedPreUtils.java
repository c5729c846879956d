/*
 * Every read and write goes through one private preferences file named FILE_NAME. A missing key
 * reads as "", -1 or false.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** 本地存储 */
public class SharedPreUtils {

	public static final String FILE_NAME = "qingkcloud";

	private static SharedPreferences pre(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static String getPreStringInfo(Context context, String key) {
		return pre(context).getString(key, "");
	}

	/** -1 when nothing is stored under the key. */
	public static int getPreIntInfo(Context context, String key) {
		return pre(context).getInt(key, -1);
	}

	public static boolean getPreBooleanInfo(Context context, String key) {
		return pre(context).getBoolean(key, false);
	}

	public static void setBooleanToPre(Context context, String key, boolean value) {
		// apply updates the in-memory values at once and writes them to disk in the background.
		pre(context).edit().putBoolean(key, value).apply();
	}
}
