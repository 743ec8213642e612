/*
 * Builds an AgentWeb inside the binding's container with strict security checks and default
 * settings, and starts loading the "url" extra, or an empty address when the extra is absent. Only
 * after the load has started is the WebView's client swapped for WebActivityV2Client. Back presses
 * walk back through the page history before leaving the screen. No bridge object is injected here,
 * and the listener and view model hooks are left empty.
 */
package com.star.cosmo.web.ui

import android.widget.FrameLayout
import app.web.base.WebActivityV2BaseActivity
import app.web.base.WebActivityV2Client
import app.web.databinding.WebActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl

/**
 * The payment-capable web page (/module_web/WebActivityV2): loads the "url" extra with
 * WebActivityV2Client, which hands weixin:// and alipays:// links to the payment apps.
 */
@Route(path = "/module_web/WebActivityV2")
class WebActivityV2 : WebActivityV2BaseActivity<WebActivityBinding, WebViewModel>() {

    companion object {
        const val zeroValue = 0
    }

    lateinit var agentWeb: AgentWeb

    override fun createBinding(): WebActivityBinding = WebActivityBinding.inflate(layoutInflater)

    override fun setupViews(binding: WebActivityBinding) {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url") ?: "")
        // Assigning webViewClient on the WebView itself replaces whichever client AgentWeb
        // installed while it was being built.
        agentWeb.webCreator.webView.webViewClient = WebActivityV2Client(this)
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This needs setupViews to have run first, since agentWeb is lateinit.
        val webView = agentWeb.webCreator.webView
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
