/*
 * Gives each subclass a log tag equal to its runtime simple class name.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.app.Fragment;

/** 所有页面碎片的基类 */
public class BaseFragment extends Fragment {

	protected final String TAG = getClass().getSimpleName();
}
