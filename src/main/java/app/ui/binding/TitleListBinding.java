/*
 * View binding holder for a LinearLayout root with a RecyclerView and a title bar. The constructor
 * stores the three references unchanged, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

public final class TitleListBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final TitleBarView titleBar;

  public TitleListBinding(LinearLayout root, RecyclerView recyclerView,
      TitleBarView titleBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
