/*
 * Builds a PopupMenu anchored to a view, inflates the popup menu resource into it, and routes item
 * clicks through PopupItemClickListener back to this holder.
 */
package popup;

import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class PopupMenuHolder {
    public final PopupMenu popMenu;

    /**
     * May be assigned at any time; null means clicks are not handled.
     */
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public PopupMenuHolder(AppCompatActivity activity, View anchorView) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        popMenu = new PopupMenu(activity, anchorView);
        popMenu.inflate(R.menu.popup_menu);
        popMenu.setOnMenuItemClickListener(new PopupItemClickListener(this));
    }
}
