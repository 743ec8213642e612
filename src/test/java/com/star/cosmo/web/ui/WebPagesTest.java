package com.star.cosmo.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.home.HomeScreens;
import app.binding.MineSettingsActivityBinding;
import app.mine.MineFragment;
import app.mine.Screens;
import app.profile.PersonalHomeDataFragment;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.MyRelationshipActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.mine.ui.settings.SettingsScreens;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import web.bridge.FullScreenWebBridge;
import web.bridge.WebBridge;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The mine tab's customer-service entry opens the web page from the app's H5 host setting; the page's bridge answers the user, opens a new page, opens the recharge sheet and closes the page; the payment and full-screen pages from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends BackendTestBase {

    @Test
    public void customerServicePageLoadsFromTheH5HostAndItsBridgeAnswers() throws Exception {
        String h5 = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        MMKV.mmkvWithID("mmkv.config").encode("h5_static_key_url", h5);
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000641");
        MainActivity main = HomeScreens.openHome();
        ((TabLayout) main.getBinding().tabLayout).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.requireView().findViewById(top.symimi.mycy.R.id.llCustomService).performClick();
        }

        Intent next = HomeScreens.nextStart();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView web = page.agentWeb.getWebCreator().getWebView();
        assertEquals(app.config.WebUrls.contactUsUrl, Shadows.shadowOf(web).getLastLoadedUrl()); // the host read once, when the app first builds its page urls

        WebBridge bridge = (WebBridge) Shadows.shadowOf(web).getJavascriptInterface("android"); // as the page calls it
        JSONObject user = new JSONObject(bridge.getUserInfo());
        assertTrue(user.toString(), user.toString().contains(me.token));
        bridge.openNewPage(h5 + "/rank"); // a link of the page opens in a new web screen
        Intent opened = HomeScreens.nextStart();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(h5 + "/rank", opened.getStringExtra("url"));
        bridge.charge(); // the page's recharge button: the wallet's recharge sheet opens over the page
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("RechargeDialog") instanceof app.wallet.recharge.RechargeDialog);
        bridge.back();
        assertTrue(page.isFinishing());
    }

    /** WebActivityV2: five taps on About us' version open the payment page (recharge, for a user in no guild) from the H5 host. */
    @Test
    public void aboutUsVersionOpensThePaymentPage() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000642");
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).aboutUsPanel.getPanel1().performClick();
        AboutUsActivity about = (AboutUsActivity) SettingsScreens.next(settings);
        for (int i = 0; i < 5; i++) about.findViewById(top.symimi.mycy.R.id.version).performClick();
        WebActivityV2 page = (WebActivityV2) SettingsScreens.next(about);
        assertEquals(app.config.WebUrls.rechargeUrl, Shadows.shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    /** FullScreenWebActivity: my relations' title menu opens the relation page full screen; its bridge opens a user's home page. */
    @Test
    public void relationInfoOpensFullScreenAndItsBridgeOpensAUsersPage() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000643");
        PersonalHomePageActivity home = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) me.id));
        PersonalHomeDataFragment data = Screens.waitFragment(home, PersonalHomeDataFragment.class);
        Screens.until(() -> data.getView() != null);
        data.getView().findViewById(top.symimi.mycy.R.id.tv_more).performClick();
        MyRelationshipActivity relations = Robolectric.buildActivity(MyRelationshipActivity.class, HomeScreens.nextStart()).setup().get();
        relations.findViewById(top.symimi.mycy.R.id.btn_menu).performClick(); // the title bar's menu
        Intent next = HomeScreens.nextStart();
        assertEquals(FullScreenWebActivity.class.getName(), next.getComponent().getClassName());
        FullScreenWebActivity page = Robolectric.buildActivity(FullScreenWebActivity.class, next).setup().get();
        WebView web = page.agentWeb.getWebCreator().getWebView();
        assertEquals(app.config.WebUrls.relationUrl, Shadows.shadowOf(web).getLastLoadedUrl());

        FullScreenWebBridge bridge = (FullScreenWebBridge) Shadows.shadowOf(web).getJavascriptInterface("android");
        bridge.openUserInfoPage((int) me.id);
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        Intent user = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), user.getComponent().getClassName());
        assertEquals((int) me.id, user.getIntExtra("extraCommon", 0));
    }

    /** Another user's home page, more menu, report: the H5 host's user-report page opens for that user. */
    @Test
    public void homePageMenuOpensTheUserReportPage() throws Exception {
        BackendServer.User other = server.newUser("13800000651");
        other.nickname = "小红";
        JobHarness.INSTANCE.login(server, "13800000652");
        PersonalHomePageActivity home = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) other.id));
        Screens.waitText(home, "小红");
        Screens.until(() -> home.lastFlag != null);
        home.findViewById(top.symimi.mycy.R.id.more).performClick();
        Shadows.shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).clickOnItem(1); // 举报
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent report = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(app.config.WebUrls.reportUsersUrl + "?reportId=" + other.id + "&type=1", report.getStringExtra("url"));
    }
}
