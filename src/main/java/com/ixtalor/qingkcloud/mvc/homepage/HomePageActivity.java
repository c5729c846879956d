/*
 * Hosts the personal-centre and community fragments and swaps one into homepage_content on each
 * tab click. It records the launch extra isLiveCircle in a static field, and shareAction opens a
 * system chooser for plain text.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

/** 首页 */
public class HomePageActivity extends Activity implements View.OnClickListener {

	/**
	 * The field is static, so it holds the value from the latest onCreate of any instance.
	 */
	public static boolean isLiveCircle;

	private final MyInfoFragement myInfoFragement = new MyInfoFragement();
	private final CommunityFragment communityFragment = new CommunityFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the first tab is shown, so the fragment sees this launch's value.
		isLiveCircle = getIntent().getBooleanExtra("isLiveCircle", false);
		setContentView(R.layout.activity_homepage);
		findViewById(R.id.tab_myInfo).setOnClickListener(this);
		findViewById(R.id.tab_community).setOnClickListener(this);
		showTab(myInfoFragement);
	}

	@Override
	public void onClick(View view) {
		// A click on any view other than the community tab shows the personal centre.
		showTab(view.getId() == R.id.tab_community ? communityFragment : myInfoFragement);
	}

	private void showTab(Fragment fragment) {
		// commit only queues the replace; it runs later on the main looper.
		getFragmentManager().beginTransaction().replace(R.id.homepage_content, fragment).commit();
	}

	public void shareAction(Activity activity, String imageUrl, String title, String text, String imagePath, String url, String from) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		// The message is the text, a space, then the url.
		send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
		activity.startActivity(Intent.createChooser(send, title));
	}
}
