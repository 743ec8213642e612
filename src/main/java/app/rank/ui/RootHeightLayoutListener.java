package app.rank.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/**
 * Layout listener of the global rank pages (charm, achievement, guardian): once the page is laid
 * out, gives its ll_root row the height the page computed from the screen height, shows it, and
 * stops listening.
 */
public final class RootHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewBinding binding;
    public final double height;

    public RootHeightLayoutListener(ViewBinding binding, double height) {
        this.binding = binding;
        this.height = height;
    }

    @Override
    public final void onGlobalLayout() {
        View root = binding.getRoot().findViewById(R.id.ll_root);
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = (int) height;
        root.setLayoutParams(params);
        root.setVisibility(View.VISIBLE);
    }
}
