package room.rank;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding.GuardPageBinding;
import kotlin.jvm.internal.Ref;

/**
 * Lays out the guardian podium once its height is known (BottomSheetLayoutListener takes 82
 * percent of the page's height): the podium gets that height and is shown.
 */
public final class ViewerEntity implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GuardPageBinding binding;
    public final Ref.ObjectRef<Integer> bgHeight;

    public ViewerEntity(GuardPageBinding binding, Ref.ObjectRef<Integer> bgHeight) {
        this.binding = binding;
        this.bgHeight = bgHeight;
    }

    @Override
    public void onGlobalLayout() {
        Integer height = bgHeight.element;
        View llRoot = binding.llRoot;
        if (height == null || llRoot.getVisibility() == View.VISIBLE) {
            return;
        }
        ViewGroup.LayoutParams params = llRoot.getLayoutParams();
        params.height = height;
        llRoot.setLayoutParams(params);
        llRoot.setVisibility(View.VISIBLE);
    }
}
