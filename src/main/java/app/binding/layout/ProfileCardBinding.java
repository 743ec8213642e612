package app.binding.layout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;

/**
 * View binding for a profile card: an avatar, a name, two level badges, a progress bar and a
 * StateLayout.
 */
public final class ProfileCardBinding implements ViewBinding {
    public final ShapeableImageView avatar;
    public final TextView name;
    public final LevelTextView levelPrimary;
    public final LevelTextView levelSecondary;
    public final ProgressBar progress;
    public final LinearLayoutCompat root;
    public final StateLayout stateLayout;
    public final TextView subtitle;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The two LevelTextView parameters share a type, so swapping them compiles; primary must come
     * before secondary.
     */
    public ProfileCardBinding(LinearLayoutCompat root, ShapeableImageView avatar, TextView name, LevelTextView levelPrimary, LevelTextView levelSecondary, ProgressBar progress, StateLayout stateLayout, TextView subtitle) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.levelPrimary = levelPrimary;
        this.levelSecondary = levelSecondary;
        this.progress = progress;
        this.stateLayout = stateLayout;
        this.subtitle = subtitle;
    }
}
