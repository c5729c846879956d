package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

/** 返回: closes the activity that shows the fragment. */
class BackClickListener implements View.OnClickListener {
	final MyInfoFragement myInfoFragement;

	BackClickListener(MyInfoFragement myInfoFragement) {
		this.myInfoFragement = myInfoFragement;
	}

	@Override
	public void onClick(View view) {
		myInfoFragement.getActivity().finish();
	}
}
