/*
 * Inflates a rank page layout and looks up three required children, failing fast with the missing
 * view's resource name if any is absent. It uses the plain ViewBinding scheme, with no dirty flags
 * or rebinds. Callers reach the views through the final fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import top.symimi.mycy.R;

public final class RankCharmPageBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final ImageView bgImage;

  public final RecyclerView listView;

  public final TextView selectView;

  public RankCharmPageBinding(FrameLayout rootView, ImageView bgImage,
      RecyclerView listView, TextView selectView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.listView = listView;
    this.selectView = selectView;
  }

  public static RankCharmPageBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the view is not attached, and the root's layout attributes get
    // no parent LayoutParams.
    View view = inflater.inflate(R.layout.room_fragment_rank_charm_page, null, false);
    int id;
    // id always holds the id being looked up, so a break leaves the missing one in it for the
    // error message.
    missingId: {
      id = R.id.iv_bg;
      ImageView bgImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView selectView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (selectView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new RankCharmPageBinding((FrameLayout) view, bgImage, listView, selectView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
