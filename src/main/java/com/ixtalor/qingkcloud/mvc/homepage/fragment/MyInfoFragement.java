/*
 * Personal-center screen that switches its header, avatar and score area between logged-in and
 * logged-out states, using values read from shared preferences. The view tree is inflated and set
 * up once, then reused on later onCreateView calls. onResume re-applies the login state on every
 * resume. Mall visibility, the score and sign-in are fetched asynchronously through
 * MallVisibilityCallback, LoadScoreTask and RegisterCallback, each of which is handed this
 * fragment; scoreBean is the shared state between the score loader and the score and sign-in
 * clicks. onClick routes each tapped view either to a named page through PageRouter or to
 * CommonWebActivity with a URL-encoded address, and most entries are gated on
 * CommonUtils.skipLoginPage returning false.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.a;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.http.HttpRequest;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.router.PageRouter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 个人中心
 * 
 * @description 个人中心
 */
public class MyInfoFragement extends BaseFragment implements View.OnClickListener {

    /**
     * Reassigned on every onCreateView call, so it refers to the fragment whose view was created
     * most recently.
     */
    public static MyInfoFragement myInfoInstance;

    @a(a = R.id.myInfo_topPart)RelativeLayout myInfoTopPart;

	@a(a = R.id.backButton)ImageView backButton;

	@a(a = R.id.xiaoxiPart)RelativeLayout xiaoxiPart;
	@a(a = R.id.rightMenu_settingPart)ImageView rightMenuSettingPart;
    @a(a = R.id.rightMenu_passPart)RelativeLayout rightMenuPassPart;

	@a(a = R.id.rightMenu_guanZhuPart)LinearLayout rightMenuGuanZhuPart;
	@a(a = R.id.rightMenu_huatiPart)LinearLayout rightMenuHuatiPart;
    @a(a = R.id.rightMenu_giftPart)LinearLayout rightMenuGiftPart;
    @a(a = R.id.rightMenu_huodongPart)LinearLayout rightMenuHuodongPart;


    @a(a = R.id.rightMenu_headImg)RoundImageView rightMenuHeadImg;
    @a(a = R.id.rightMenu_customerName)TextView rightMenuCustomerName;

    @a(a = R.id.wode_mallLayout) LinearLayout mallLayout;
    @a(a = R.id.wodeDingDan)LinearLayout wodeDingDan;
    @a(a = R.id.wodeCar)LinearLayout wodeCar;
    @a(a = R.id.wodeDianPu)LinearLayout wodeDianPu;
    @a(a = R.id.wodeGoodsCollect)LinearLayout wodeGoodsCollect;
    @a(a = R.id.wodeQuan)LinearLayout wodeQuan;
    @a(a = R.id.wodeKeFu)LinearLayout wodeKeFu;
    @a(a = R.id.wodeAddress)LinearLayout wodeAddress;

    //其余的右菜单
    @a(a = R.id.rightMenu_orderPart)RelativeLayout rightMenuOrderPart;
    @a(a = R.id.rightMenu_collectPart)RelativeLayout rightMenuCollectPart;
    @a(a = R.id.rightMenu_score)RelativeLayout rightMenuScore;
    @a(a = R.id.rightMenu_announcementPart)RelativeLayout rightMenuAnnouncementPart;
    @a(a = R.id.rightMenu_historyPart)RelativeLayout rightMenuHistoryPart;
    @a(a = R.id.zhanghaoBangDing)RelativeLayout zhanghaoBangDing;
    //barHeight
    @a(a = R.id.rightMenu_lineBar)View rightMenuLineBar;


    /**
     * Only gets a click listener while logged in: setRightMenuLogin adds it and setNotLoginMessage
     * removes it.
     */
    @a(a = R.id.score_parentLayout)LinearLayout scoreParent;

    @a(a = R.id.middle_spaceView)View middleSpaceView;

	//控件
	@a(a = R.id.right_qiandaoImg)ImageView rightQiandaoImg;
	@a(a = R.id.right_guoqiScore)TextView guoqiScore;
	@a(a = R.id.jifen_img)ImageView jifenImg;
	@a(a = R.id.jumpTpJiFen)ImageView jumpTpJiFen;
	//我的积分
	@a(a = R.id.rightMenu_totalScore)TextView totalScore;
	/**
	 * Cached view tree that stays non-null after the first inflation; it is not cleared in
	 * onDestroyView, so a later onCreateView returns the same tree.
	 */
	private ViewGroup root;

	//关注后的小小
	@a(a = R.id.message_xiaoXi)ImageView messageXiaoXi;

	/**
	 * Set in onAttach and used as the context for preferences, HTTP requests and starting
	 * activities; it is null until the fragment is attached.
	 */
	Context myContext;

	public MyInfoFragement() {
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.myContext = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Only the first call inflates, runs initView and runs initData, so those two methods run
		// once per fragment instance; later refreshes rely on onResume.
		if (root == null) {
			root = (ViewGroup) inflater.inflate(R.layout.indexmyinfo, container, false);
			ButterKnife.a(this, root);
			initView();
			initData();
		} else {
			// A view can have only one parent, so the cached root must be detached before it is
			// returned again. removeAllViews clears every child of that old parent, not just root.
			ViewGroup parent = (ViewGroup) root.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
		}
		myInfoInstance=this;
		ButterKnife.a(this, root);
		return root;
	}

	/**
	 * 初始化界面
	 */
	public void initView() {
		//沉浸式
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			rightMenuLineBar.setVisibility(View.VISIBLE);
			// The bar gets exactly the status bar's height; for example, a 24 px status bar gives
			// a 24 px bar that reserves that space at the top of the page.
			int statusHeight = CommonUtils.getStatusBarHeight(myContext);
			PrintLog.printDebug(TAG, "==statusHeight==" + statusHeight);
			ViewGroup.LayoutParams params = rightMenuLineBar.getLayoutParams();
			params.height = statusHeight;
			rightMenuLineBar.setLayoutParams(params);
			rightMenuLineBar.setVisibility(View.VISIBLE);
			CommonUtils.setThemeBackground(myContext, rightMenuLineBar);
		}
		//透明不从本地获取
		if(SharedPreUtils.getPreIntInfo(myContext,"statusColor")== -1){
			// A stored statusColor of -1 selects a fixed semi-transparent black (alpha 0x7f, about
			// 50%) instead of the theme background, for both the header and the spacer.
			myInfoTopPart.setBackgroundColor(Color.parseColor("#7f000000"));
			middleSpaceView.setBackgroundColor(Color.parseColor("#7f000000"));
		}else{
			CommonUtils.setThemeBackground(myContext,myInfoTopPart);
			CommonUtils.setThemeBackground(myContext,middleSpaceView);
		}



		//个人信息
		rightMenuHeadImg.setOnClickListener(this);
        // scoreParent is not wired here; its listener depends on the login state (see
        // setRightMenuLogin and setNotLoginMessage).
        rightMenuCustomerName.setOnClickListener(this);
        rightMenuGiftPart.setOnClickListener(this);

		rightMenuOrderPart.setOnClickListener(this);
        rightMenuCollectPart.setOnClickListener(this);
        rightMenuScore.setOnClickListener(this);
        rightMenuAnnouncementPart.setOnClickListener(this);
        rightMenuHistoryPart.setOnClickListener(this);
        rightMenuSettingPart.setOnClickListener(this);
        rightMenuPassPart.setOnClickListener(this);
        //我的活动
        rightMenuHuodongPart.setOnClickListener(this);

        //我的商城
        wodeDingDan.setOnClickListener(this);
		wodeCar.setOnClickListener(this);
		wodeDianPu.setOnClickListener(this);
		wodeGoodsCollect.setOnClickListener(this);
		wodeQuan.setOnClickListener(this);
		wodeKeFu.setOnClickListener(this);
		wodeAddress.setOnClickListener(this);

		xiaoxiPart.setOnClickListener(this);
		zhanghaoBangDing.setOnClickListener(this);
		//关注
        rightMenuGuanZhuPart.setOnClickListener(this);
		rightMenuHuatiPart.setOnClickListener(this);

		//签到
		rightQiandaoImg.setOnClickListener(this);
	}

	/**
	 * 初始化数据
	 */
	public void initData() {

		// When the static isLiveCircle flag is set, the back button is hidden and gets no
		// listener.
		if (HomePageActivity.isLiveCircle) {
			backButton.setVisibility(View.GONE);
		} else {
			backButton.setOnClickListener(new BackClickListener(this));
		}

		PrintLog.printError(TAG, "用户状态改变 刷新导航");
		// Builds the first login-dependent state; onResume repeats the same branch each time the
		// fragment resumes.
		if (CommonUtils.isLogin(myContext)) {
			String user_customerName = SharedPreUtils.getPreStringInfo(myContext, "user_customerName");
			//获取头像图片名
			String user_customerImg = SharedPreUtils.getPreStringInfo(myContext, "user_customerImg");
			setRightMenuLogin(user_customerName,user_customerImg);
		} else {
			setNotLoginMessage();
		}
		// Clears the flag right after the menu has been drawn; onResume reads the same key.
		SharedPreUtils.setBooleanToPre(myContext, changeLoginState, false);

		// Both calls return before their results arrive; the callbacks update the fragment later.
		isShowMallLayout();

		loadScore();
	}

	/**
	 * 获取积分
	 */
	private void loadScore() {
		// The Handler is bound to the calling thread's Looper, and LoadScoreTask runs after 500
		// ms. loadScore runs here and again from onResume when logged in, so the first display
		// while logged in posts two tasks.
		new Handler().postDelayed(new LoadScoreTask(this),500);
	}

	/**
	 * Stays null until LoadScoreTask fills it. The score and sign-in clicks below check it first.
	 */
	ScoreBean scoreBean;

	//-----------------------------关于商城的内容


	/**
	 * 判断是否显示商城模块
	 */
	private void isShowMallLayout() {
		PrintLog.printDebug(TAG, "是否显示示例商城模块");
		// The request is identified by model=common and method=showMall. MallVisibilityCallback
		// receives this fragment and handles the response.
		HashMap<String, String> pmsMap = new HashMap<String, String>();
		pmsMap.put("model", "common");
		pmsMap.put("method", "showMall");
		HttpRequest httpRequest = new HttpRequest(pmsMap, myContext);
		httpRequest.load(new MallVisibilityCallback(this));
	}

	//----------------------------------------------

	/**
	 * 用户未登录下的信息变更
	 */
	private void setNotLoginMessage() {
		// Logged-out state: the password entry is hidden, the default avatar is shown, and the
		// score area shows a login prompt. The null listener on scoreParent makes taps on that
		// area do nothing until setRightMenuLogin attaches this fragment again.
		rightMenuPassPart.setVisibility(View.GONE);// 修改密码
		// 显示头像
		rightMenuHeadImg.setImageResource(R.mipmap.ic_wode_touxiang);
		rightMenuHeadImg.setOnClickListener(this);
		rightMenuCustomerName.setText("登录/注册");
		guoqiScore.setVisibility(View.GONE);
		rightQiandaoImg.setImageResource(R.mipmap.bt_qiandao);
		jifenImg.setVisibility(View.GONE);
		jumpTpJiFen.setVisibility(View.GONE);
		totalScore.setText("快速登录，多端同步");
		scoreParent.setVisibility(View.VISIBLE);
		scoreParent.setOnClickListener(null);
	}

	/**
	 * Charset name passed to URLEncoder.encode. An unsupported name would throw, and that
	 * exception would be caught in onClick.
	 */
	private String charSet = "utf-8";


	@Override
	public void onClick(View v) {

		try {

			Intent intent = new Intent(myContext, CommonWebActivity.class);
			switch (v.getId()) {

				// 收到的消息列表
				case R.id.xiaoxiPart:
					PageRouter.open(myContext,"parentMessageList",null, true);
					break;
				case R.id.rightMenu_settingPart:// 右侧导航，点击设置
					PrintLog.printError(">>>", "跳转到设置页面 ");

					PageRouter.open(myContext,"settingPage",null,true);
					break;
				// Both the avatar and the name fall through to the same branch, which opens the
				// profile page when logged in and the login page otherwise.
				case R.id.rightMenu_headImg:// 点击登录头像
				case R.id.rightMenu_customerName:// 用户name
					PrintLog.printError(">>>", "跳转到登录页面 ");
					if (CommonUtils.isLogin(myContext)) {
						PageRouter.open(myContext,"personMessagePage",null,true);
					} else {
						PageRouter.open(myContext,"loginPage",null,true);
					}

					break;
				case R.id.score_parentLayout:// 点击积分父布局
					// Needs skipLoginPage to return false and a loaded, non-empty centerUrl.
					// Before LoadScoreTask fills scoreBean, or if it never does, the tap opens
					// nothing.
					if (!CommonUtils.skipLoginPage(myContext)) {
						if (scoreBean != null && !CommonUtils.isEmpty(scoreBean.getCenterUrl())) {
							intent.putExtra("url", URLEncoder.encode(scoreBean.getCenterUrl(), charSet));
							intent.putExtra("scorePage",true);
							myContext.startActivity(intent);
						}
					}
					break;
				case R.id.right_qiandaoImg:// 签到
					if (!CommonUtils.skipLoginPage(myContext)) {
						//已签到不能签到，点击toast提醒
						if (scoreBean != null && "1".equals(scoreBean.getIsRegister())) {
							ToaskShow.showToast(myContext, "今日已签到", Toast.LENGTH_SHORT);
						} else {
							addScore();
						}

					}
					break;
				case R.id.rightMenu_huodongPart:// 点击我的活动
					PrintLog.printError(">>>", "跳转到我的活动 ");
					if (!CommonUtils.skipLoginPage(myContext)) {
						PageRouter.open(myContext,"myCampaignListPage",null,true);
					}
					break;
				case R.id.rightMenu_giftPart:// 点击我的礼品
					PrintLog.printError(">>>", "跳转到我的礼品");
					if (!CommonUtils.skipLoginPage(myContext)) {
						PageRouter.open(myContext,"myGiftPage",null,true);
					}
					break;
				case R.id.rightMenu_mallPart:// 商城
					PrintLog.printError(">>>", "跳转到我的示例商城");
					if (!CommonUtils.skipLoginPage(myContext)) {
						Intent intent1 = new Intent(myContext, CommonWebActivity.class);
						intent1.putExtra("url", "http://mall.shop.example/personalcenter/YOUR_SHOP_ID?isAPPCenter=true");
						PrintLog.printError(TAG, "myMallUrl:" + "http://mall.shop.example/personalcenter/YOUR_SHOP_ID?isAPPCenter=true");
						startActivity(intent1);
					}

					break;
				case R.id.rightMenu_orderPart:// 点击我的预约
					PrintLog.printError(">>>", "跳转到我的预约");
					// Unlike most entries, this case and the announcement, history and password
					// cases open their pages without the skipLoginPage check.
					PageRouter.open(myContext,"orderListPage",null,true);
					break;
				case R.id.rightMenu_collectPart:// 我的收藏
					PrintLog.printError(">>>", "跳转到我的收藏 ");
					if (!CommonUtils.skipLoginPage(myContext)) {
						PageRouter.open(myContext,"myCollectPage",null,true);
					}
					break;
				case R.id.rightMenu_announcementPart:// 公告列表
					PrintLog.printError(">>>", "跳转到公告列表 ");
					PageRouter.open(myContext,"announcementList",null,true);
					break;
				case R.id.rightMenu_historyPart:// 观看记录
					PrintLog.printError(">>>", "跳转到观看记录 ");
					PageRouter.open(myContext,"visitHistoryPage",null,true);
					break;
				case R.id.rightMenu_passPart:// 修改密码
					PrintLog.printError(">>>", "跳转到修改密码页面 ");
					PageRouter.open(myContext,"updatePasswordPage",null,true);
					break;
				case R.id.rightMenu_guanZhuPart:// 我的关注
					if (!CommonUtils.skipLoginPage(myContext)) {
						PageRouter.open(myContext,"attentionListPage",null,true);
					}

					break;
				case R.id.rightMenu_huatiPart:// 我的话题
					if (!CommonUtils.skipLoginPage(myContext)) {
						PageRouter.open(myContext,"myTopicListPage",null,true);
					}
					break;


				//--------开始商城


				case R.id.wodeDingDan:
					// Each mall case below follows the same steps: the login check, then
					// CommonWebActivity opened with a fixed, URL-encoded mall address.
					PrintLog.printDebug(TAG, "我的订单");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/orderlist/YOUR_SHOP_ID/all",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.wodeCar:
					PrintLog.printDebug(TAG, "我的购物车");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/shopping/YOUR_SHOP_ID",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.wodeGoodsCollect:
					PrintLog.printDebug(TAG, "我的商品");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/goods/YOUR_SHOP_ID",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.wodeDianPu:
					PrintLog.printDebug(TAG, "我的店铺");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/shop/YOUR_SHOP_ID",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.wodeQuan:
					PrintLog.printDebug(TAG, "我的代金券");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/couponlist/YOUR_SHOP_ID",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.wodeKeFu:
					PrintLog.printDebug(TAG, "我的客服");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/customerlist/YOUR_SHOP_ID",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.wodeAddress:
					PrintLog.printDebug(TAG, "我的地址");
					if (!CommonUtils.skipLoginPage(myContext)) {
						intent.putExtra("url", URLEncoder.encode("http://mall.shop.example/address-choiseaddress/YOUR_SHOP_ID",charSet));
						myContext.startActivity(intent);
					}
					break;
				case R.id.rightMenu_score:
					PrintLog.printError(">>>", "跳转到积分商城 ");
					// No login check here; the page opens only once scoreBean holds a non-empty
					// indexUrl, and it is flagged as a score page like the points-center case.
					if (scoreBean != null && !CommonUtils.isEmpty(scoreBean.getIndexUrl())) {
						intent.putExtra("url", URLEncoder.encode(scoreBean.getIndexUrl(), charSet));
						intent.putExtra("scorePage", true);
						myContext.startActivity(intent);
					}
					break;
				case R.id.zhanghaoBangDing:// 账号绑定
					if (!CommonUtils.skipLoginPage(myContext)) {
						PageRouter.open(myContext,"zhangHaoBing",null,true);
					}
					break;
			}

		} catch (Exception e) {
			// Any exception from encoding, routing or starting an activity is printed, and that
			// click is dropped.
			e.printStackTrace();
		}
	}


	/**
	 * 签到
	 */
	private void addScore() {
		HashMap<String, String> pmsMap = new HashMap<String, String>();
		// The sign-in request is identified by model=customer and method=register.
		// RegisterCallback receives this fragment and handles the reply.
		pmsMap.put("model", "customer");
		pmsMap.put("method", "register");
		HttpRequest httpRequest = new HttpRequest(myContext);
		httpRequest.send(pmsMap, new RegisterCallback(this));

	}

	//是否改变了登录状态
	private String changeLoginState = "changeLoginState";

	@Override
	public void onResume() {
		super.onResume();

		// The flag only triggers a log line and a reset. The login branch below runs on every
		// resume whatever its value.
		boolean isChangeLoginState = SharedPreUtils.getPreBooleanInfo(myContext, changeLoginState);

		PrintLog.printError(TAG, "isChangeLoginState:" + isChangeLoginState);

		//改变了登录状态
		if (isChangeLoginState) {
			PrintLog.printError(TAG, "用户状态改变 刷新导航");
			SharedPreUtils.setBooleanToPre(myContext, changeLoginState, false);
		}
		if (CommonUtils.isLogin(myContext)) {
			String user_customerName = SharedPreUtils.getPreStringInfo(myContext, "user_customerName");
			//获取头像图片名
			String user_customerImg = SharedPreUtils.getPreStringInfo(myContext, "user_customerImg");
			setRightMenuLogin(user_customerName,user_customerImg);
			// The score is reloaded only when logged in; the logged-out branch shows the login
			// prompt in the score area instead.
			loadScore();
		} else {

			setNotLoginMessage();
		}


	}

	/**
	 * 设置导航右侧登录信息
	 * @param user_customerName 用户名字
	 * @param user_customerImg 图片名
	 */
	private void setRightMenuLogin(String user_customerName,String user_customerImg) {
		// Avatar priority order: first the local file path from user_localHeadImg when isNumeric
		// returns false for it, then the server image name, then the default image.
		rightMenuCustomerName.setText(user_customerName);

		String localHead = SharedPreUtils.getPreStringInfo(myContext, "user_localHeadImg");
		PrintLog.printDebug(TAG, "----显示头像 " );
		PrintLog.printDebug(TAG, "----显示头像 " + localHead);
		// 显示头像
		if (!CommonUtils.isNumeric(localHead)) {
			// While the file loads, and if it fails, the default avatar is shown. RGB_565 uses 2
			// bytes per pixel instead of 4, and fit() scales the image to the view's measured
			// size.
			Picasso.with(myContext).load(new File(localHead))
					.error(R.mipmap.ic_wode_touxiang)
					.placeholder(R.mipmap.ic_wode_touxiang)
					.config(Bitmap.Config.RGB_565).fit()
					.into(rightMenuHeadImg);
		} else if (!CommonUtils.isEmpty(user_customerImg)) {
			// The server image name is also stored in AppContext so it is available through the
			// application singleton.
			CommonUtils.setUserHeadImg(myContext, rightMenuHeadImg, user_customerImg);
			AppContext.getInstance().setCustomerHeadImg(user_customerImg);
		} else {
			rightMenuHeadImg.setImageResource(R.mipmap.ic_wode_touxiang);
		}

		// Reverses setNotLoginMessage: it shows the password entry again and enables taps on the
		// score area.
		rightMenuPassPart.setVisibility(View.VISIBLE);// 修改密码
		rightMenuPassPart.setOnClickListener(this);
		rightMenuHeadImg.setOnClickListener(this);
		scoreParent.setOnClickListener(this);


	}

	@Override
	public void onDestroyView() {
		// root is kept, so the next onCreateView reuses the same views instead of inflating again.
		super.onDestroyView();
		ButterKnife.a(this);
	}

	/**
	 * 是否显示小小内容
	 */
	public void setShowXiaoXi(boolean isShow) {
		// If the view is not available, the call does nothing.
		if (messageXiaoXi != null) {
			if (isShow) {
				messageXiaoXi.setVisibility(View.VISIBLE);
			} else {
				messageXiaoXi.setVisibility(View.GONE);
			}

		}
	}

}
