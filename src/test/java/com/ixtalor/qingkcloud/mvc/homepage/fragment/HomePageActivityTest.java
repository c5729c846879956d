/*
 * Robolectric tests that drive HomePageActivity against an in-process BackendServer on port 8765,
 * which the app's requests must reach. The server is static and built once, so its sign-in records
 * outlive each test, while each test uses a fresh customerId. Answers are posted to the main
 * looper from worker threads. Tests therefore either call await or idle that looper by hand. logIn
 * writes the same preferences the app reads, and click returns the intent a click started, or
 * null.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;
import butterknife.a;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

	private static BackendServer server;
	/** A new customer each test, so each signs in on a fresh day. */
	private final String customerId = UUID.randomUUID().toString();
	private ActivityController<HomePageActivity> controller;

	@Before
	public void startBackend() throws Exception {
		// Built once per JVM, because a second bind to the same port would fail.
		if (server == null) {
			server = new BackendServer(8765, false, new File("src/main/res/mipmap"));
		}
		// Reset each time because the server outlives each test and one test sets this to true.
		server.showMall = false;
	}

	/** The app's start, left out of the plain test run. */
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class AppLauncher {

		@Test
		public void start() throws Exception {
			new HomePageActivityTest().startBackend();
			Context app = RuntimeEnvironment.getApplication();
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// The launcher activity is found from the manifest's launch intent and is driven
			// through create, start and resume.
			Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
					.asSubclass(Activity.class), launch).setup().get();
			// A fixed wait gives the request threads time to finish, then idle runs the callbacks
			// they posted.
			Thread.sleep(1000);
			shadowOf(Looper.getMainLooper()).idle();
			View screen = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			File png = new File("target/screen.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen saved to " + png.getAbsolutePath());
		}
	}

	/** Runs the main looper until done holds: the backend's answers are posted from other threads. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// Runs at most 200 rounds of 25 ms, about 5 s in all. After that the assert fails if done
		// is still false.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private void launch(Intent intent) {
		controller = Robolectric.buildActivity(HomePageActivity.class, intent).setup();
	}

	private void logIn() {
		// Writes the same file SharedPreUtils reads. commit writes synchronously, so the values
		// are in place before the next line.
		RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreUtils.FILE_NAME, 0).edit().putString("user_customerId",
				customerId).putString("user_customerName", "小明").putString("user_customerImg", "ic_wode_touxiang.png").commit();
	}

	private <T extends View> T view(int id) {
		return controller.get().findViewById(id);
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private Intent click(int id) {
		view(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each click sees only what it
		// started itself, or null.
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	private void loadScore() throws Exception {
		// Runs the main-looper tasks due in the next 500 ms of simulated time, then waits for the
		// score answer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		await(() -> MyInfoFragement.myInfoInstance.scoreBean != null);
	}

	@Test
	public void opensOnThePersonalCentreWithEveryViewBoundAndATranslucentHeader() throws Exception {
		launch(null);
		MyInfoFragement fragment = MyInfoFragement.myInfoInstance;
		// Every field that carries the binding annotation must be non-null once the view is built.
		for (Field field : MyInfoFragement.class.getDeclaredFields()) {
			if (field.isAnnotationPresent(a.class)) {
				assertNotNull(field.getName(), field.get(fragment));
			}
		}
		assertEquals(CommonUtils.getStatusBarHeight(fragment.myContext), fragment.rightMenuLineBar.getLayoutParams().height);
		assertEquals(0x7f000000, ((ColorDrawable) fragment.myInfoTopPart.getBackground()).getColor());
	}

	@Test
	public void headerFollowsTheLoginStateOnResume() {
		launch(null);
		assertEquals("登录/注册", text(R.id.rightMenu_customerName));
		assertEquals(View.GONE, view(R.id.rightMenu_passPart).getVisibility());
		logIn();
		// Pausing and resuming reruns onResume, and the header then reflects the login written by
		// logIn.
		controller.pause().resume();
		assertEquals("小明", text(R.id.rightMenu_customerName));
		assertEquals(View.VISIBLE, view(R.id.rightMenu_passPart).getVisibility());
	}

	@Test
	public void mallBlockShowsWhenTheServerSaysSo() throws Exception {
		// Set before launch so the server answers true from the first request.
		server.showMall = true;
		launch(null);
		await(() -> view(R.id.wode_mallLayout).getVisibility() == View.VISIBLE);
	}

	@Test
	public void scoreLoadsAndItsEntryOpensTheScorePage() throws Exception {
		logIn();
		launch(null);
		loadScore();
		// A fresh customer has no sign-ins, so the server totals 0.
		assertEquals("我的积分：0", text(R.id.rightMenu_totalScore));
		assertEquals(View.VISIBLE, view(R.id.jifen_img).getVisibility());
		Intent page = click(R.id.rightMenu_score);
		// The url extra is URL-encoded; once decoded it equals the server's indexUrl for this
		// customer.
		assertEquals("http://score.shop.example/index/" + customerId, URLDecoder.decode(page.getStringExtra("url"), "utf-8"));
	}

	@Test
	public void signInCountsOncePerDay() throws Exception {
		logIn();
		launch(null);
		// Clicked before the score answer arrives. The sign-in success reloads the score, so the
		// total still reaches 10.
		click(R.id.right_qiandaoImg); // before the score has loaded
		await(() -> "我的积分：10".equals(text(R.id.rightMenu_totalScore)));
		assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
		// A second sign-in on the same day gets status 0 and the message 今日已签到, which the callback
		// toasts.
		click(R.id.right_qiandaoImg);
		await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void entriesOpenTheirPagesAndGuardedOnesAskForLoginFirst() {
		launch(null);
		assertEquals("qingkcloud://settingPage", click(R.id.rightMenu_settingPart).getDataString());
		// While logged out, each of these guarded entries opens the login page instead of its own
		// page.
		for (int id : new int[] {R.id.rightMenu_guanZhuPart, R.id.right_qiandaoImg, R.id.wodeDingDan}) {
			assertEquals("qingkcloud://loginPage", click(id).getDataString());
		}
		logIn();
		// Login is checked at click time, so no relaunch is needed once logIn has run.
		assertEquals("qingkcloud://attentionListPage", click(R.id.rightMenu_guanZhuPart).getDataString());
	}

	@Test
	public void mallEntryOpensTheDecodedWebPage() {
		logIn();
		launch(null);
		Intent page = click(R.id.wodeDingDan);
		CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
		// The WebView is the content view's only child, because CommonWebActivity sets it with
		// setContentView.
		WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://mall.shop.example/orderlist/YOUR_SHOP_ID/all", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void backClosesTheScreenButIsHiddenInTheLiveCircle() {
		launch(null);
		click(R.id.backButton);
		assertTrue(controller.get().isFinishing());
		// A fresh launch with the extra replaces the controller, and its back button is hidden.
		launch(new Intent().putExtra("isLiveCircle", true));
		assertEquals(View.GONE, view(R.id.backButton).getVisibility());
	}

	@Test
	public void unreadDotFollowsSetShowXiaoXiOnlyWhileBound() {
		new MyInfoFragement().setShowXiaoXi(true);
		launch(null);
		MyInfoFragement fragment = MyInfoFragement.myInfoInstance;
		fragment.setShowXiaoXi(true);
		assertEquals(View.VISIBLE, view(R.id.message_xiaoXi).getVisibility());
		click(R.id.tab_community);
		// Runs the queued replace, which removes the personal-centre view. messageXiaoXi is then
		// null, and setShowXiaoXi must cope with that.
		shadowOf(Looper.getMainLooper()).idle();
		fragment.setShowXiaoXi(false);
		assertNull(fragment.messageXiaoXi);
		click(R.id.tab_myInfo);
		shadowOf(Looper.getMainLooper()).idle();
		fragment.setShowXiaoXi(false);
		assertEquals(View.GONE, view(R.id.message_xiaoXi).getVisibility());
	}

	@Test
	public void communitySharesTheChannelOnceComponentInfoHasLoaded() throws Exception {
		launch(null);
		click(R.id.tab_community);
		// Runs the tab replace at once so the community views exist.
		controller.get().getFragmentManager().executePendingTransactions();
		// Before the component info arrives, the share button starts no activity.
		assertNull(click(R.id.community_share));
		await(() -> "示例社区".equals(text(R.id.community_title)));
		// The chooser carries the original send intent in EXTRA_INTENT.
		Intent send = click(R.id.community_share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("示例社区_示例频道", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.platformUrl));
	}
}
