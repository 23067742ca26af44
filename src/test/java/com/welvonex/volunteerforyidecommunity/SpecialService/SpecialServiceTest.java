/*
 * Opens the special-service list from its home tile and checks that load-more takes it from ten to
 * eleven rows. It then checks that the mini-program button toasts a missing-WeChat message.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SpecialServiceTest extends Screens {
    @Test
    public void listsServicesAndNeedsWeChatForTheMiniProgram() throws Exception {
        SpecialServiceActivity a = tile(R.id.home_rl_service);
        RecyclerView rv = rows(a, R.id.rl_ss, 10);
        ((SmartRefreshLayout) rv.getParent()).autoLoadmore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // Robolectric's package manager has no WeChat installed, so the jump can only end in this
        // toast.
        click(a.findViewById(R.id.jump_xcx));
        assertEquals("检测到您的手机没有安装微信,安装微信后才能打开小程序", ShadowToast.getTextOfLatestToast());
    }
}
