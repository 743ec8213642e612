/*
 * View binding that carries references to the views of a form layout: a text field, two frames,
 * two seek bars, a list, a refresh layout, a title bar and four texts. Nothing is looked up here;
 * the caller finds every view and passes it to the constructor, and getRoot returns the
 * LinearLayout given first.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final EditText editText;
    public final FrameLayout startFrame;
    public final FrameLayout endFrame;
    public final SeekBar startSeekBar;
    public final RecyclerView recyclerView;
    public final SeekBar endSeekBar;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBarView titleBar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Parameters are not grouped by type: startSeekBar sits between the frames and recyclerView,
     * and endSeekBar follows recyclerView, so callers must match this order exactly.
     */
    public SettingsFormBinding(LinearLayout rootLayout, EditText editText,
            FrameLayout startFrame, FrameLayout endFrame,
            SeekBar startSeekBar, RecyclerView recyclerView,
            SeekBar endSeekBar, SwipeRefreshLayout refreshLayout,
            TitleBarView titleBar, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startSeekBar = startSeekBar;
        this.recyclerView = recyclerView;
        this.endSeekBar = endSeekBar;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public View getRoot() {
        // Returns the root passed first; it is final, so every call returns the same LinearLayout.
        return rootLayout;
    }
}
