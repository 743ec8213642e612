/*
 * Click handler that moves SwitchFragment's pager to a fixed page index chosen when the listener
 * was built.
 */
package app.business.ui;

import android.view.View;

import app.binding.layout.SwitchFragmentBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageSwitchClickListener implements View.OnClickListener {
    public final SwitchFragment parent;
    public final int page;

    public PageSwitchClickListener(SwitchFragment parent, int page) {
        this.parent = parent;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        SwitchFragment parent = this.parent;

        ViewBinding binding = parent.binding;
        // Fails fast with a null-pointer error if the parent's binding has not been created yet or
        // has been cleared.
        Intrinsics.checkNotNull(binding);
        ((SwitchFragmentBinding) binding).viewPager.setCurrentItem(page);
    }
}
