/*
 * Thin wrappers that send a message to Logcat at debug or error level.
 */
package com.ixtalor.qingkcloud.helper;

import android.util.Log;

/** 日志 */
public class PrintLog {

	public static void printDebug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void printError(String tag, String msg) {
		Log.e(tag, msg);
	}
}
