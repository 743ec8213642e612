// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb, not served here): the chrome client an
// AgentWeb hands to its WebView.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
