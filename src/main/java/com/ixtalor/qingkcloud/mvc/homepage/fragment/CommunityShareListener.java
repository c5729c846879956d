/*
 * Shares the community fragment's current component when clicked. If componentInfo is set, it
 * passes the component name plus a channel suffix, a fixed tagline and the component's platform
 * URL to the hosting activity's shareAction. Otherwise the click does nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class CommunityShareListener implements View.OnClickListener {
    final CommunityFragment communityFragment;

    CommunityShareListener(CommunityFragment communityFragment) {
        this.communityFragment = communityFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        if (communityFragment.componentInfo != null) {
            communityFragment.mActivity.shareAction(communityFragment.mActivity, null, communityFragment.componentInfo.getComponentName()+"_示例频道", "更多精彩，尽在示例频道!", null, communityFragment.componentInfo.getPlatformUrl(), "liveCircle");
        }
    }
}
