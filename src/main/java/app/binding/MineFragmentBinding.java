/*
 * Inflates the Mine tab and looks up one field per view: entry rows as LinearLayouts, icons as
 * ImageViews, name, room and the four count TextViews, two FrameLayout panels, a PrettyNumLabel
 * and an AvatarPanel. Unlike the findViewById bindings here, every lookup goes through find, which
 * throws at once when a view is absent, so a returned binding has every field non-null. Callers
 * obtain it only through inflate, since the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.svga.AvatarPanel;

import top.symimi.mycy.R;
import views.ViewFinder;

/**
 * View binding of the Mine tab (layout mine_fragment_mine), in the form the binding generator
 * writes: one field per view with an id, and inflate().
 */
public final class MineFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout llMineMyPackage;
    public final LinearLayout llMineCreateRoom;
    public final LinearLayout createRoomButton;
    public final LinearLayout contact;
    public final LinearLayout follow;
    public final LinearLayout fans;
    public final LinearLayout visitor;
    public final LinearLayout llMineGoodNumStore;
    public final LinearLayout llMineDecorateStore;
    public final LinearLayout llMyGuild;
    public final LinearLayout llMyLevel;
    public final LinearLayout llCustomService;
    public final LinearLayout llSetting;
    public final ImageView ivEdit;
    public final ImageView ivMyWallet;
    /**
     * Named like a TextView but typed ImageView, so callers set an image on it, not text.
     */
    public final ImageView tvSex;
    /**
     * A plain FrameLayout, separate from userAvatar, the AvatarPanel view that is the other avatar
     * field.
     */
    public final FrameLayout avatarPanel;
    public final FrameLayout noblePanel;
    public final TextView tvCopy;
    public final TextView tvName;
    public final TextView tvRoom;
    public final TextView tvFriendCount;
    public final TextView tvAttentionCount;
    public final TextView tvFansCount;
    public final TextView tvGuestCount;
    public final PrettyNumLabel pnl;
    public final AvatarPanel userAvatar;

    /**
     * Fills fields in declaration order; the first missing id throws and the rest are never looked
     * up.
     */
    private MineFragmentBinding(FrameLayout root) {
        this.root = root;
        this.llMineMyPackage = (LinearLayout) find(root, R.id.llMineMyPackage);
        this.llMineCreateRoom = (LinearLayout) find(root, R.id.llMineCreateRoom);
        this.createRoomButton = (LinearLayout) find(root, R.id.createRoomButton);
        this.contact = (LinearLayout) find(root, R.id.contact);
        this.follow = (LinearLayout) find(root, R.id.follow);
        this.fans = (LinearLayout) find(root, R.id.fans);
        this.visitor = (LinearLayout) find(root, R.id.visitor);
        this.llMineGoodNumStore = (LinearLayout) find(root, R.id.llMineGoodNumStore);
        this.llMineDecorateStore = (LinearLayout) find(root, R.id.llMineDecorateStore);
        this.llMyGuild = (LinearLayout) find(root, R.id.llMyGuild);
        this.llMyLevel = (LinearLayout) find(root, R.id.llMyLevel);
        this.llCustomService = (LinearLayout) find(root, R.id.llCustomService);
        this.llSetting = (LinearLayout) find(root, R.id.llSetting);
        this.ivEdit = (ImageView) find(root, R.id.ivEdit);
        this.ivMyWallet = (ImageView) find(root, R.id.ivMyWallet);
        this.tvSex = (ImageView) find(root, R.id.tvSex);
        this.avatarPanel = (FrameLayout) find(root, R.id.avatarPanel);
        this.noblePanel = (FrameLayout) find(root, R.id.noblePanel);
        this.tvCopy = (TextView) find(root, R.id.tvCopy);
        this.tvName = (TextView) find(root, R.id.tvName);
        this.tvRoom = (TextView) find(root, R.id.tvRoom);
        this.tvFriendCount = (TextView) find(root, R.id.tvFriendCount);
        this.tvAttentionCount = (TextView) find(root, R.id.tvAttentionCount);
        this.tvFansCount = (TextView) find(root, R.id.tvFansCount);
        this.tvGuestCount = (TextView) find(root, R.id.tvGuestCount);
        this.pnl = (PrettyNumLabel) find(root, R.id.pnl);
        this.userAvatar = (AvatarPanel) find(root, R.id.userAvatar);
    }

    /**
     * Returns FrameLayout, narrower than ViewBinding's View, so callers get the root's concrete
     * type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, then casts the root to FrameLayout before
     * the constructor runs its lookups.
     */
    public static MineFragmentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.mine_fragment_mine, null, false);
        return new MineFragmentBinding((FrameLayout) view);
    }

    /**
     * Searches under root with ViewFinder.findChildViewById; a null result throws
     * NullPointerException whose message carries the full resource name from getResourceName, for
     * example "Missing required view with ID: top.symimi.mycy:id/tvName".
     */
    private static View find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
