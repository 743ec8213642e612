// Stand-in for com.just.agentweb.WebCreator (AgentWeb, not served here): the WebView an AgentWeb
// made and the frame around it.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
