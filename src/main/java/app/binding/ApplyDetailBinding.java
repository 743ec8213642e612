/*
 * Holds direct references to the views of one layout whose root is a ConstraintLayout. bind looks
 * up nine required children by resource id in a fixed order. It stops at the first child that
 * cannot be found and throws a NullPointerException carrying that id's resource name. When every
 * lookup succeeds it builds the binding from the root and the nine children. getRoot returns the
 * layout root, which the caller attaches or displays.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import views.ViewFinder;
import top.symimi.mycy.R;

public final class ApplyDetailBinding implements ViewBinding {
    public final LinearLayoutCompat applyQuit;
    public final ShapeableImageView avatar;
    public final TextView content;
    public final LinearLayoutCompat contentPanel;
    public final TextView copy;
    public final LinearLayoutCompat forceQuit;
    public final LinearLayoutCompat guildData;
    public final LinearLayoutCompat memberDataItem;
    /**
     * This is the view passed to bind, cast to ConstraintLayout; it is the container itself, not a
     * child found by id.
     */
    public final ConstraintLayout root;
    public final TextView title;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Parameters run root first, then the children, with title last; bind passes them in exactly
     * this order. Several share a type (four LinearLayoutCompat, three TextView), so a misordered
     * call still compiles.
     */
    public ApplyDetailBinding(ConstraintLayout root, LinearLayoutCompat applyQuit, ShapeableImageView avatar, TextView content, LinearLayoutCompat contentPanel, TextView copy, LinearLayoutCompat forceQuit, LinearLayoutCompat guildData, LinearLayoutCompat memberDataItem, TextView title) {
        this.root = root;
        this.applyQuit = applyQuit;
        this.avatar = avatar;
        this.content = content;
        this.contentPanel = contentPanel;
        this.copy = copy;
        this.forceQuit = forceQuit;
        this.guildData = guildData;
        this.memberDataItem = memberDataItem;
        this.title = title;
    }

    /**
     * Precondition: view must be the root of this layout and a ConstraintLayout. Any other root
     * type fails with ClassCastException at the cast inside the chain, but only once the first
     * seven lookups have succeeded.
     */
    public static ApplyDetailBinding bind(View view) {
        // id is reassigned before every lookup, so whichever branch fails, it names the view being
        // sought. For example, if applyQuit, avatar and content are found but contentPanel is not,
        // id is R.id.contentPanel when control reaches the throw.
        int id = R.id.applyQuit;
        LinearLayoutCompat applyQuit = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
        if (applyQuit != null) {
            id = R.id.avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewFinder.findChildViewById(id, view);
            if (avatar != null) {
                id = R.id.content;
                TextView content = (TextView) ViewFinder.findChildViewById(id, view);
                if (content != null) {
                    id = R.id.contentPanel;
                    LinearLayoutCompat contentPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
                    if (contentPanel != null) {
                        id = R.id.copy;
                        TextView copy = (TextView) ViewFinder.findChildViewById(id, view);
                        if (copy != null) {
                            id = R.id.forceQuit;
                            LinearLayoutCompat forceQuit = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
                            if (forceQuit != null) {
                                id = R.id.guildData;
                                LinearLayoutCompat guildData = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
                                if (guildData != null) {
                                    // The root cast sits inside the chain, after guildData is
                                    // found, so it is skipped whenever an earlier lookup fails.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    id = R.id.memberDataItem;
                                    LinearLayoutCompat memberDataItem = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);
                                    if (memberDataItem != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(id, view);
                                        // Only this innermost branch returns; every null on the
                                        // way falls through to the throw below the chain.
                                        if (title != null) {
                                            return new ApplyDetailBinding(root, applyQuit, avatar, content, contentPanel, copy, forceQuit, guildData, memberDataItem, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
