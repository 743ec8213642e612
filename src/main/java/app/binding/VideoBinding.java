/*
 * Holds the views of a screen layered in a FrameLayout: an SVGA image view, an AnimView, avatar,
 * frame and badge images, a toolbar, and a ViewPager2 with a MagicIndicator. A caller builds it
 * from views already found, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VideoBinding implements ViewBinding {
    public final AnimView animView;
    public final ShapeableImageView ivAvatar;
    public final ImageView ivBadge;
    public final ShapeableImageView ivFrame;
    public final MagicIndicator magicIndicator;
    public final FrameLayout root;
    public final CosmoSVGAImageView svgaView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * ivAvatar and ivFrame share the ShapeableImageView type and sit second and fourth, with
     * ivBadge between them, so swapping them compiles. The order here also differs from the field
     * order above.
     */
    public VideoBinding(FrameLayout root, CosmoSVGAImageView svgaView, ShapeableImageView ivAvatar, ImageView ivBadge, ShapeableImageView ivFrame, MagicIndicator magicIndicator, Toolbar toolbar, AnimView animView, ViewPager2 viewPager) {
        this.root = root;
        this.svgaView = svgaView;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivFrame = ivFrame;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.animView = animView;
        this.viewPager = viewPager;
    }
}
