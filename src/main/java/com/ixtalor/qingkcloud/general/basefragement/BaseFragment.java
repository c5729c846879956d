package com.ixtalor.qingkcloud.general.basefragement;

import android.app.Fragment;

/**
 * 所有页面碎片的基类
 */
public class BaseFragment extends Fragment {

	/** The tag that subclasses log under: the subclass's simple name. */
	protected final String TAG = getClass().getSimpleName();
}
