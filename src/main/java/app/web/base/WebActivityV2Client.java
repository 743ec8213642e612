/*
 * Intercepts WebView navigation in WebActivityV2 so payment app links open outside the page. A URL
 * with the WeChat pay prefix always goes to an external VIEW intent and is never loaded in the
 * WebView. An alipays link goes to an app only if one resolves. Everything else, including
 * unresolved alipays links, falls through to WebViewClient's default handling.
 */
package app.web.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.star.cosmo.web.ui.WebActivityV2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebActivityV2Client extends WebViewClient{
    public final WebActivityV2 activity;

    public WebActivityV2Client(WebActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNull(request);
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request!!.url.toString()");
        boolean canhandle = false;
        if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
            Log.d("WebActivityV2", "lookup wechat to pay ~~");
            int zeroValue = WebActivityV2.zeroValue;
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (StringsKt.startsWith(url, "alipays://", false)) {
            int zeroValue = WebActivityV2.zeroValue;
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                Intrinsics.checkNotNullExpressionValue(intent, "parseUri(url, Intent.URI_INTENT_SCHEME)");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, resolution uses only action, data and
                // categories, so the URL cannot name a specific component. BROWSABLE limits
                // matches to activities that accept browser links.
                intent.setComponent(null);
                intent.setSelector(null);
                // MATCH_DEFAULT_ONLY counts only activities that startActivity can launch. A null
                // result leaves canhandle false, and the link goes to the default handling below.
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activity.startActivity(intent);
                    canhandle = true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (canhandle) {
                Log.i("WebActivityV2", "alipays url lookup alipay ~~ ");
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This older string overload adds nothing and defers to WebViewClient.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
