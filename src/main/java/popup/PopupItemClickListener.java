/*
 * Forwards clicks on a PopupMenuHolder's menu to the listener the holder has at click time. With
 * no listener set, the click is reported as not handled by returning false. The field is read on
 * each click, so the listener can be set or replaced after the menu is built.
 */
package popup;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PopupMenuHolder owner;

    public PopupItemClickListener(PopupMenuHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PopupMenuHolder holder = owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        PopupMenu.OnMenuItemClickListener listener = holder.itemClickListener;
        boolean result = false;
        if (listener != null) {
            Boolean invoke = listener.onMenuItemClick(item);
            Intrinsics.checkNotNull(invoke);
            result = invoke.booleanValue();
        }
        return result;
    }
}
