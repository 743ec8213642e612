/*
 * Static wrappers over the ARouter singleton. Every method ends in build(path) and returns a
 * Postcard that the caller still has to configure and navigate with.
 */
package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shortcuts for {@code ARouter.getInstance().build(path)}. The three-argument forms are the ones
 * click lambdas use: they first check their non-null view parameter (named {@code paramName}),
 * then build the postcard for {@code path}.
 */
public final class RouterBuilder {

    /**
     * There are no instances; every member is static.
     */
    private RouterBuilder() {
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public static Postcard of(String path) {
        return build(path);
    }

    /**
     * checkNotNullParameter throws a NullPointerException that names paramName when view is null,
     * so a null view never reaches ARouter. Apart from that check, view is not used.
     */
    public static Postcard build(Object view, String paramName, String path) {
        Intrinsics.checkNotNullParameter(view, paramName);
        return build(path);
    }

    /**
     * This method and the five after it differ only in name. Each delegates to the checked
     * build(view, paramName, path), so all six behave the same.
     */
    public static Postcard checkAndBuild(Object view, String paramName, String path) {
        return build(view, paramName, path);
    }

    public static Postcard checkedBuild(Object view, String paramName, String path) {
        return build(view, paramName, path);
    }

    public static Postcard buildWithView(Object view, String paramName, String path) {
        return build(view, paramName, path);
    }

    public static Postcard buildFromView(Object view, String paramName, String path) {
        return build(view, paramName, path);
    }

    public static Postcard buildWithTransition(Object view, String paramName, String path) {
        return build(view, paramName, path);
    }

    public static Postcard buildFor(Object view, String paramName, String path) {
        return build(view, paramName, path);
    }
}
