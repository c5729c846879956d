package com.ixtalor.qingkcloud.mvc.webpage;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.net.URLDecoder;

/** 通用网页: shows the page at the URL-encoded extra "url". */
public class CommonWebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		setContentView(webView);
		// Android's default charset is always UTF-8.
		webView.loadUrl(URLDecoder.decode(getIntent().getStringExtra("url")));
	}
}
