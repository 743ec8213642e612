package app.room;

import app.action.ActionDispatcher;
import app.action.VideoItem;
import app.log.Logger;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

/**
 * Receives the parsed SVGA for a gift task and starts playback on the task's view, or completes
 * the task when that is not possible.
 */
public final class SvgaLoadListener implements ActionDispatcher.DispatchTarget {
    public final File file;

    public final GiftTask owner;

    public SvgaLoadListener(GiftTask giftTask, File file) {
        this.owner = giftTask;
        this.file = file;
    }

    @Override // app.action.ActionDispatcher.DispatchTarget
    public void onError() {
        Logger.log("onComplete-> onError ", this.owner.taskId, "gift_task");
        if (this.file.exists()) {
            this.file.delete();
        }
        this.owner.finish();
    }

    @Override // app.action.ActionDispatcher.DispatchTarget
    public void onComplete(VideoItem videoItem) {
        Logger.log("onComplete->videoItem ", this.owner.taskId, "gift_task");
        // The view is weakly held and may be gone by now; the task still completes so the queue is
        // not stalled.
        SVGAImageView sVGAImageView = this.owner.svgaView.get();
        if (sVGAImageView != null) {
            sVGAImageView.setVideoItem(videoItem);
            // Plays once and clears on end, so no last frame stays visible over the room.
            sVGAImageView.setLoops(1);
            sVGAImageView.setFillMode(SVGAImageView.FillMode.Clear);
            sVGAImageView.setCallback(new SvgaPlayCallback(this.owner));
            sVGAImageView.startAnimation();
            return;
        }
        this.owner.finish();
        Logger.log("view already release ", this.owner.taskId, "gift_task");
    }
}
