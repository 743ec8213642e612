// Stand-in for com.just.agentweb.AgentWeb (AgentWeb, not served here): builds an Android WebView in
// a frame inside the given parent, with the given clients, settings and JavaScript bridge, and loads
// the url. Only the builder chain the project calls.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class AgentWeb {

    /** Name under which injectJsBridge exposes its object to the page's JavaScript. */
    public static final String JS_BRIDGE_NAME = "android";

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder closeIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private IAgentWebSettings settings;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private Object jsBridge;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /** Exposes bridge's @JavascriptInterface methods to the page as window.android. */
        public CommonBuilder injectJsBridge(Object bridge) {
            this.jsBridge = bridge;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            (settings != null ? settings : new AgentWebSettingsImpl()).toSetting(webView);
            webView.setWebViewClient(new SchemeFilter(webViewClient, interceptUnknownUrl,
                    openOtherPageWays != DefaultWebClient.OpenOtherPageWays.DISALLOW));
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            if (jsBridge != null) {
                webView.addJavascriptInterface(jsBridge, JS_BRIDGE_NAME);
            }
            parent.addView(frame, layoutParams);
            final FrameLayout parentLayout = frame;
            return new PreAgentWeb(new AgentWeb(new WebCreator() {
                @Override
                public WebView getWebView() {
                    return webView;
                }

                @Override
                public FrameLayout getWebParentLayout() {
                    return parentLayout;
                }
            }));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            ready = true;
            return this;
        }

        public AgentWeb go(String url) {
            if (!ready) ready();
            if (url != null) agentWeb.getWebCreator().getWebView().loadUrl(url);
            return agentWeb;
        }
    }

    /**
     * Passes pages to the caller's client; links whose scheme is not http(s) are kept out of the
     * WebView when interceptUnkownUrl was asked for, and are not opened at all when opening other
     * apps is disallowed.
     */
    private static final class SchemeFilter extends android.webkit.WebViewClient {
        private final android.webkit.WebViewClient delegate;
        private final boolean interceptUnknown;
        private final boolean allowOtherApps;

        SchemeFilter(android.webkit.WebViewClient delegate, boolean interceptUnknown, boolean allowOtherApps) {
            this.delegate = delegate;
            this.interceptUnknown = interceptUnknown;
            this.allowOtherApps = allowOtherApps;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            boolean web = "http".equals(scheme) || "https".equals(scheme);
            // A link whose scheme is not http or https is never handed to another app in this
            // stub, even with DERECT or ASK, whereas AgentWeb opens such links directly or first
            // asks the user. Here the link is blocked, or else left to the caller's client; if
            // there is no client, the WebView tries to load it itself.
            if (!web && (interceptUnknown || !allowOtherApps)) return true;
            return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Only this callback, onPageFinished and the request form of shouldOverrideUrlLoading
         * reach the caller's client in this stub. Others, such as the error callbacks, get the
         * platform's default behaviour, whereas AgentWeb passes the caller's client its callbacks.
         */
        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            if (delegate != null) delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (delegate != null) delegate.onPageFinished(view, url);
        }
    }
}
