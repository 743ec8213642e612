/*
 * Static helper that inflates a data-binding layout detached from its parent, with null checks on
 * the inflater and on the result.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ViewBindingInflater {
    public static ViewDataBinding inflateBinding(LayoutInflater inflater, String inflaterName, LayoutInflater layoutInflater, int layoutId, ViewGroup parent, String resultName) {
        // Only this first inflater is null-checked and the second does the inflating;
        // ChooseRelationDialog passes the same object for both.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, inflaterName);
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, resultName);
        return binding;
    }
}
