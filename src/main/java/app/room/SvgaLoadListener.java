/*
 * Receives the result of parsing an SVGA file for a GiftTask. On success it plays the parsed
 * animation in the task's SVGA view and passes playback events to SvgaPlayCallback. On a parse
 * error, or when the view is gone, it finishes the task.
 */
package app.room;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

public final class SvgaLoadListener implements SVGAParser.ParseCompletion {
    public final File file;

    public final GiftTask owner;

    public SvgaLoadListener(GiftTask giftTask, File file) {
        this.owner = giftTask;
        this.file = file;
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public void onError() {
        Log.d("gift_task", "onComplete-> onError " + this.owner.taskId);
        // The file that failed to parse is deleted before the task ends, so a later parse does not
        // read the same file again.
        if (this.file.exists()) {
            this.file.delete();
        }
        this.owner.finish();
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public void onComplete(SVGAVideoEntity videoItem) {
        Log.d("gift_task", "onComplete->videoItem " + this.owner.taskId);
        SVGAImageView sVGAImageView = this.owner.svgaView.get();
        if (sVGAImageView != null) {
            sVGAImageView.setVideoItem(videoItem);
            // One loop with FillMode.Clear plays the animation a single time and clears the view
            // at the end; SvgaPlayCallback.onFinished then ends the task.
            sVGAImageView.setLoops(1);
            sVGAImageView.setFillMode(SVGAImageView.FillMode.Clear);
            sVGAImageView.setCallback(new SvgaPlayCallback(this.owner));
            sVGAImageView.startAnimation();
            return;
        }
        // With the weak view reference cleared, no playback callback would follow, so the task has
        // to be finished here.
        this.owner.finish();
        Log.d("gift_task", "view already release " + this.owner.taskId);
    }
}
