/*
 * Opens the web route with its url extra set to WebUrls.contactUsUrl.
 */
package app.mine;

import android.view.View;

import app.config.WebUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class WebClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public WebClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The url is read from WebUrls at click time, so any value assigned to it later is the one
        // that gets opened.
        RouterBuilder.checkAndBuild(view, "it", "/module_web/WebActivity").withString("url", WebUrls.contactUsUrl).navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
