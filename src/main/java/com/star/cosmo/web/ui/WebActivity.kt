package com.star.cosmo.web.ui

import android.widget.FrameLayout
import app.web.base.WebBaseActivity
import app.web.databinding.WebActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import web.bridge.WebBridge

/**
 * The app's web page (/module_web/WebActivity): loads the "url" extra in AgentWeb's WebView with
 * the page bridge (WebBridge) under AgentWeb's bridge name; back goes back in the page's history
 * first.
 */
@Route(path = "/module_web/WebActivity")
class WebActivity : WebBaseActivity<WebActivityBinding, WebViewModel>() {

    companion object {
        const val zeroValue = 0

        /** Request code of the image picker the bridge's pickImages opens. */
        const val REQUEST_PICK_IMAGES = 1001
    }

    @JvmField
    var requestCode = REQUEST_PICK_IMAGES

    lateinit var agentWeb: AgentWeb

    override fun createBinding(): WebActivityBinding = WebActivityBinding.inflate(layoutInflater)

    override fun setupViews(binding: WebActivityBinding) {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl())
            .injectJsBridge(WebBridge(this))
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url") ?: "")
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = agentWeb.webCreator.webView
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
