/*
 * Holds a profile card under a LinearLayoutCompat root: an avatar, a title, an experience text,
 * two level views, a progress bar and a state container. All of these are supplied by the caller.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;

public final class ProfileCardAltBinding implements ViewBinding {
    public final ShapeableImageView avatar;
    public final TextView expLevel;
    public final LevelTextView level1;
    public final LevelTextView level2;
    public final ProgressBar progress;
    public final LinearLayoutCompat root;
    public final StateLayout stateLayout;
    public final TextView title;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * level1 and level2 share the LevelTextView type, so the compiler does not check their order.
     * The parameter named stateLayout1 fills the stateLayout field.
     */
    public ProfileCardAltBinding(LinearLayoutCompat root, ShapeableImageView avatar, TextView expLevel, LevelTextView level1, LevelTextView level2, ProgressBar progress, StateLayout stateLayout1, TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.expLevel = expLevel;
        this.level1 = level1;
        this.level2 = level2;
        this.progress = progress;
        this.stateLayout = stateLayout1;
        this.title = title;
    }
}
