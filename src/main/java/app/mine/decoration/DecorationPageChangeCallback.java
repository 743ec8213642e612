/*
 * Updates the preview area of DecorationActivity each time the ViewPager2 selects a page. Each
 * call first resets the preview by hiding the avatar, SVGA, badge and frame views, stopping the
 * SVGA animation and loading a transparent color into the frame. It then shows only the views that
 * belong to the selected position. Positions 0 to 4 each have their own set of views, and any
 * other position leaves them all hidden.
 */
package app.mine.decoration;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.user.LoginManager.UserInfoStore;
import views.ViewUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;

import top.symimi.mycy.R;

public final class DecorationPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final DecorationActivity activity;

    public DecorationPageChangeCallback(DecorationActivity decorationActivity) {
        this.activity = decorationActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        DecorationActivity decorationActivity = this.activity;
        // Hide every preview first, then show only the ones for the selected tab
        ShapeableImageView shapeableImageView = DecorationActivity.getBinding(decorationActivity).ivAvatar;
        ViewUtils.setVisible(shapeableImageView, false);
        CosmoSVGAImageView cosmoSVGAImageView = decorationActivity.getBinding().svgaView;
        ViewUtils.setVisible(cosmoSVGAImageView, false);
        // Hiding the view does not stop playback, so the animation from the previous tab is
        // stopped here as well.
        decorationActivity.getBinding().svgaView.stopAnimation();
        ShapeableImageView shapeableImageView2 = decorationActivity.getBinding().ivFrame;
        // Loading a transparent color resource through Coil clears the frame image from the
        // previous tab, so an old frame does not show when the frame is made visible again.
        Integer valueOf = Integer.valueOf(R.color.home_transparent);
        ImageLoader imageClient = Coil.imageLoader(shapeableImageView2.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView2.getContext());
        builder.data(valueOf);
        builder.target(shapeableImageView2);
        imageClient.enqueue(builder.build());
        ImageView imageView = decorationActivity.getBinding().ivBadge;
        ViewUtils.setVisible(imageView, false);
        ShapeableImageView shapeableImageView3 = decorationActivity.getBinding().ivFrame;
        ViewUtils.setVisible(shapeableImageView3, false);
        // Position 0 shows the avatar with the frame around it.
        if (position == 0) {
            ShapeableImageView shapeableImageView4 = decorationActivity.getBinding().ivAvatar;
            ViewUtils.setVisible(shapeableImageView4, true);
            ShapeableImageView shapeableImageView5 = decorationActivity.getBinding().ivFrame;
            ViewUtils.setVisible(shapeableImageView5, true);
            // The avatar comes from the logged-in user's info; without login info or user info,
            // the avatar view is shown without loading a new image.
            LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
            if (userInfo != null) {
                ShapeableImageView shapeableImageView6 = decorationActivity.getBinding().ivAvatar;
                String avatar = userInfo.getAvatar();
                ImageLoader imageClient2 = Coil.imageLoader(shapeableImageView6.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(shapeableImageView6.getContext());
                builder2.data(avatar);
                imageClient2.enqueue(builder2.target(shapeableImageView6).build());
            }
        }
        // Positions 1 and 3 both show only the SVGA view, and its animation is not restarted here.
        if (position == 1) {
            CosmoSVGAImageView cosmoSVGAImageView2 = decorationActivity.getBinding().svgaView;
            ViewUtils.setVisible(cosmoSVGAImageView2, true);
        }
        if (position == 2) {
            ImageView imageView2 = decorationActivity.getBinding().ivBadge;
            ViewUtils.setVisible(imageView2, true);
        }
        if (position == 3) {
            CosmoSVGAImageView cosmoSVGAImageView3 = decorationActivity.getBinding().svgaView;
            ViewUtils.setVisible(cosmoSVGAImageView3, true);
        }
        // Position 4 shows the avatar and the SVGA view together, without the frame.
        if (position == 4) {
            ShapeableImageView shapeableImageView7 = decorationActivity.getBinding().ivAvatar;
            ViewUtils.setVisible(shapeableImageView7, true);
            CosmoSVGAImageView cosmoSVGAImageView4 = decorationActivity.getBinding().svgaView;
            ViewUtils.setVisible(cosmoSVGAImageView4, true);
        }
    }
}
