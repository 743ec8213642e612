package util;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to px conversion (rounded, as {@link SizeUtils#dp2px(float)}) and a view's measured width.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** Converts with the given context's display density. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int getDp2px(float dp) {
        return dp2px(dp);
    }

    public static int getMeasuredWidth(View view) {
        return SizeUtils.getMeasuredWidth(view);
    }
}
