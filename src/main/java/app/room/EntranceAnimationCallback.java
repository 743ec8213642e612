/*
 * Runs when an entrance SVGA animation has been decoded. It builds a dynamic entity with the
 * joining user's name, round avatar and two level badges, wraps it with the video in a drawable
 * and plays it once in the task's view. AvatarTarget, UserLevelCallback and AnchorLevelCallback
 * each fill one named image slot of the same entity. EntranceSvgaCallback finishes the task when
 * playback ends.
 */
package app.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.base.AppContext;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;

public final class EntranceAnimationCallback implements SVGAParser.ParseCompletion {
    public final EntranceTask task;

    public EntranceAnimationCallback(EntranceTask task) {
        this.task = task;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        LogUtils.e("onComplete->videoItem ", task.tag);
        // The task holds the view only weakly, so it may already be gone; each use of it below
        // checks for null.
        CosmoSVGAImageView view = task.viewRef.get();

        SVGADynamicEntity drawer = new SVGADynamicEntity();
        TextPaint title_paint = new TextPaint();
        title_paint.setColor(Color.WHITE);
        title_paint.setTextSize(22f);
        TRTCVoiceRoomDef.UserInfo userInfo = task.userInfo;
        String message = " " + (userInfo != null ? userInfo.userName : null) + " 进入了房间";

        drawer.setDynamicText(message, title_paint, "name");

        String avatar = "";

        if (userInfo != null && userInfo.userAvatar != null) {
            avatar = userInfo.userAvatar;
        }

        if (view != null) {
            if (view.getContext() != null) {
                //load avatar
                Context context = AppContext.AppContextHolder.getContext();
                // Glide is given the application context, so the request is not tied to the view's
                // lifecycle. CircleCrop rounds the bitmap before AvatarTarget puts it into the
                // "avatar" slot.
                RequestBuilder<Bitmap> request = Glide.with(context)
                        .asBitmap()
                        .load(ExtraFunctionKt.urlToCdn(avatar));
                RequestBuilder<Bitmap> transformedRequest = request.apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()));
                transformedRequest.into(new AvatarTarget(drawer));
            }
        }

        long act_time = 0;

        if (userInfo != null && userInfo.customInfo != null) {
            HashMap<String, byte[]> customInfo = userInfo.customInfo;

            // Each custom-info value is read as a string and parsed. A missing key keeps the
            // default, and a non-numeric value throws NumberFormatException out of onComplete.
            String strFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "UserAct");

            if (strFromByte != null) {
                act_time = Long.parseLong(strFromByte);
            }
        }

        // User level defaults to 1 when there is no userInfo, while anchor level below defaults to
        // 0.
        int level = 1;

        if (userInfo != null) {
            level = userInfo.userLevel;
        }

        long anchor_act_time = 0;

        if (userInfo != null && userInfo.customInfo != null) {
            HashMap<String, byte[]> customInfo = userInfo.customInfo;

            String strFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "IsActive");

            if (strFromByte != null) {
                anchor_act_time = Long.parseLong(strFromByte);
            }
        }

        int anchor_level = 0;

        if (userInfo != null && userInfo.customInfo != null) {
            HashMap<String, byte[]> customInfo = userInfo.customInfo;

            String strFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "level");

            if (strFromByte != null) {
                anchor_level = Integer.parseInt(strFromByte);
            }
        }

        // 0 while less than seven days have passed since the activation time, otherwise 1
        int act_time2 = 0;
        long current_time = System.currentTimeMillis() / 1000;
        // 7 * 24 * 60 * 60 is 604800 seconds. With act_time 1000 and now 600000, 605800 > 600000
        // gives 0; now 700000 gives 1. The same rule is applied to the IsActive time.
        if (act_time + 7 * 24 * 60 * 60 > current_time) {
            act_time2 = 0;
        } else {
            act_time2 = 1;
        }

        int anchor_act_time3 = 0;
        long current_time3 = System.currentTimeMillis() / 1000;
        if (anchor_act_time + 7 * 24 * 60 * 60 > current_time3) {
            anchor_act_time3 = 0;
        } else {
            anchor_act_time3 = 1;
        }

        // User type 0 fills the "userlevel" slot and type 1 fills the "anchorlevel" slot. Each
        // call gets its level and its seven-day flag.
        ExtraFunctionKt.getLevelUrlForUserType(0, act_time2, level, new UserLevelCallback(drawer));
        ExtraFunctionKt.getLevelUrlForUserType(1, anchor_act_time3, anchor_level, new AnchorLevelCallback(drawer));

        SVGADrawable drawable = new SVGADrawable(videoItem, drawer);

        if (view != null) {
            view.setVideoItem(videoItem);
            // With one loop, onFinished fires after a single play, which ends the task through
            // EntranceSvgaCallback; Clear fill mode leaves the view blank afterwards.
            view.setLoops(1);
            view.setImageDrawable(drawable);

            view.setFillMode(CosmoSVGAImageView.FillMode.Clear);
            view.setCallback(new EntranceSvgaCallback(task));

            view.startAnimation();
        } else {
            LogUtils.i("view already release", task.tag);
        }
    }

    @Override
    public final void onError() {
        LogUtils.e("onComplete-> onError", task.tag);
    }
}
