/*
 * On each layout change of a HeaderScrollView, replays the view's current scroll position to a
 * scroll listener derived from its header view. Old and new offsets are both the current ones, so
 * the listener sees a position such as 0,120 to 0,120 with no movement. headView must be assigned
 * first, or the call throws an uninitialized-property exception.
 */
package scroll;

import android.view.View;
import android.view.ViewGroup;

import app.compat.ScrollListenerHelper;

import com.star.cosmo.home.widget.HeaderScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderLayoutChangeListener implements View.OnLayoutChangeListener {
	public final HeaderScrollView headerView;

	public HeaderLayoutChangeListener(final HeaderScrollView view) {
		this.headerView = view;
	}

	@Override
	public void onLayoutChange(
			final View view,
			final int left,
			final int top,
			final int right,
			final int bottom,
			final int oldLeft,
			final int oldTop,
			final int oldRight,
			final int oldBottom) {
		final HeaderScrollView owner = this.headerView;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		final ViewGroup headView = owner.headView;
		if (headView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("headView");
			throw null;
		}
		final View.OnScrollChangeListener listener = ScrollListenerHelper.asScrollChangeListener(headView);
		ScrollChangeDispatcher.dispatchScrollChange(listener, owner, owner.getScrollX(), owner.getScrollY(), owner.getScrollX(), owner.getScrollY());
	}
}
