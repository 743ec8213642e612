/*
 * OkHttp interceptor that swaps the scheme and host of matching requests for those of a
 * replacement URL taken from the COS section of the third-party config. When devFlag is 1 the Dev
 * entry is used, otherwise Online; each gives a URL to match (component4) and a replacement
 * (component5). Requests pass through unchanged when no config loads, the replacement is empty,
 * the host doesn't match, or the replacement lacks a scheme or host. The parsed replacement is
 * cached in a static field shared by every instance.
 */
package app.net;

import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.Cos;
import com.star.cosmo.common.bean.Dev;
import com.star.cosmo.common.bean.Online;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;

import gf.CommonApplicationProxy;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.text.StringsKt;

import kotlin.UninitializedPropertyAccessException;


import kotlin.collections.MapsKt;

public final class BaseUrlInterceptor implements Interceptor {

    /**
     * Set on the first successful parse and never cleared, so later changes to the configured
     * replacement have no effect for the rest of the process.
     */
    public static Uri cachedUri;

    @Override
    public Response intercept(Chain chain) throws IOException {
        ThirdPartyConfig config;
        try {
            try {
                config = CommonApplicationProxy.thirdPartyConfig;
                // A null field becomes UninitializedPropertyAccessException so the inner catch
                // loads the default config; any other failure, including from that fallback,
                // reaches the outer catch and sends the request on unchanged.
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                    throw null;
                }
            } catch (UninitializedPropertyAccessException e) {
                config = AppSessionKt.getDefaultThirdPartyConfig();
            }
        } catch (Exception e) {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            return realChain.proceed(realChain.request());
        }
        int devFlag = config.getCos().getDevFlag();
        Cos cos = config.getCos();
        String oriUrl;
        String realUrl;
        if (devFlag == 1) {
            Dev dev = cos.getDev();
            oriUrl = dev.component4();
            realUrl = dev.component5();
            if (realUrl == null || realUrl.length() == 0) {
                return chain.proceed(chain.request());
            }
        } else {
            Online online = cos.getOnline();
            oriUrl = online.component4();
            realUrl = online.component5();
            if (realUrl == null || realUrl.length() == 0) {
                return chain.proceed(chain.request());
            }
        }
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        return rewriteUrl(realChain, oriUrl, realUrl);
    }

    /**
     * 对 URL 进行重写，执行真正的域名替换逻辑。
     */
    public final Response rewriteUrl(RealInterceptorChain chain, String oriUrl, String realUrl) throws IOException {
        Request ori = chain.request();
        Request.Builder requestBuilder = ori.newBuilder();







        HttpUrl.Builder urlBuilder = ori.url().newBuilder();
        //oriUrl为空或包含当前请求的host时，替换为realUrl的scheme与host
        if (oriUrl == null || oriUrl.length() == 0 || StringsKt.contains(oriUrl, ori.url().host(), false)) {
            if (cachedUri == null) {
                Uri uri0;
                try {
                    uri0 = Uri.parse(realUrl);
                } catch (Throwable t) {
                    t.printStackTrace();
                    uri0 = Uri.EMPTY;
                }
                if (Intrinsics.areEqual(uri0, Uri.EMPTY)) {
                    return chain.proceed(ori);
                }
                // Cached before scheme and host are checked, so a realUrl without a scheme, such
                // as b.example.net, stays cached and every later request passes through unchanged.
                cachedUri = uri0;
            }
            Uri uri = cachedUri;
            Intrinsics.checkNotNullExpressionValue(uri, "uri0");

            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || scheme.length() == 0 || host == null || host.length() == 0) {
                return chain.proceed(ori);
            }
            // OkHttp accepts only http or https here and throws IllegalArgumentException for any
            // other scheme.
            urlBuilder.scheme(scheme);
            urlBuilder.host(host);
            HttpUrl newUrl = urlBuilder.build();
            LogUtils.d("new Url:" + urlBuilder + "   ,ori:" + oriUrl);












            return chain.proceed(requestBuilder.url(newUrl).build());
        }
        return chain.proceed(ori);
    }
}
