/*
 * Shows a web page full screen. setupViews builds an AgentWeb inside the binding's webContainer
 * with strict security checks, the library's settings and the injected FullScreenWebBridge, then
 * loads the intent's "url" extra. Back steps through the page history before it leaves the
 * activity.
 */
package com.star.cosmo.web.ui

import android.widget.FrameLayout
import app.web.base.FullScreenWebBaseActivity
import app.web.databinding.WebActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import web.bridge.FullScreenWebBridge

/**
 * The full-screen web page (/module_web/FullScreenWebActivity): like WebActivity, with the
 * full-screen page bridge (FullScreenWebBridge).
 */
@Route(path = "/module_web/FullScreenWebActivity")
class FullScreenWebActivity : FullScreenWebBaseActivity<WebActivityBinding, WebViewModel>() {

    companion object {
        const val zeroValue = 0

        /** Request code of the image picker the bridge's pickImages opens. */
        const val REQUEST_PICK_IMAGES = 1002
    }

    @JvmField
    var requestCode = REQUEST_PICK_IMAGES

    /**
     * Set only in setupViews, so reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var agentWeb: AgentWeb

    override fun createBinding(): WebActivityBinding = WebActivityBinding.inflate(layoutInflater)

    override fun setupViews(binding: WebActivityBinding) {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl())
            .injectJsBridge(FullScreenWebBridge(this))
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
        // canGoBack checks the WebView's own history, so each back press first returns to the
        // previous page inside it. The activity closes only when no earlier page is left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
