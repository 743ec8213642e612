// Stand-in for com.just.agentweb.WebViewClient (AgentWeb, not served here): the page client an
// AgentWeb hands to its WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
