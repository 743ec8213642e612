package com.star.cosmo.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.home.HomeScreens;
import app.mine.MineFragment;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import web.bridge.WebBridge;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 64: the mine tab's customer-service entry opens the web page from the app's H5 host setting; the page's bridge answers the user and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        assertEquals(h5 + "/contact-us", Shadows.shadowOf(web).getLastLoadedUrl());

        WebBridge bridge = (WebBridge) Shadows.shadowOf(web).getJavascriptInterface("android"); // as the page calls it
        JSONObject user = new JSONObject(bridge.getUserInfo());
        assertTrue(user.toString(), user.toString().contains(me.token));
        bridge.back();
        assertTrue(page.isFinishing());
    }
}
