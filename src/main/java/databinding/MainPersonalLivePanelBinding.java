/*
 * Wraps the views of one live-badge layout so callers reach the wave image and avatar panel as
 * typed fields. Either inflate the layout and hand its root to bind, or call bind on an already
 * inflated root, such as one included in a larger page. bind checks each child before the
 * constructor stores it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.svga.AvatarPanel;
import top.symimi.mycy.R;

/**
 * View binding of the live badge on a personal home page (layout main_personal_live_panel): the live user's avatar over a wave.
 */
public final class MainPersonalLivePanelBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView wave;
    public final AvatarPanel liveAvatar;

    public MainPersonalLivePanelBinding(FrameLayout root, ImageView wave, AvatarPanel liveAvatar) {
        this.root = root;
        this.wave = wave;
        this.liveAvatar = liveAvatar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static MainPersonalLivePanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params that fit it. Attaching
     * is done by addView, so attachToParent true needs a non-null parent.
     */
    public static MainPersonalLivePanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.main_personal_live_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds the views of a main_personal_live_panel layout; a missing view throws with its id name. */
    public static MainPersonalLivePanelBinding bind(View view) {
        ImageView wave = view.findViewById(R.id.wave);
        if (wave == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.wave));
        }
        AvatarPanel liveAvatar = view.findViewById(R.id.liveAvatar);
        if (liveAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.liveAvatar));
        }
        // The root itself must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new MainPersonalLivePanelBinding((FrameLayout) view, wave, liveAvatar);
    }
}

