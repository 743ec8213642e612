/*
 * Receives the outcome of an SVGA parse for the activity.
 */
package support;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.star.cosmo.common.ui.CommonSvgaActivity;

/** Plays the parsed animation of CommonSvgaActivity in its full-screen SVGAImageView. */
public final class SvgaParseCallback implements SVGAParser.ParseCompletion {
    public final CommonSvgaActivity activity;

    public SvgaParseCallback(CommonSvgaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView view = activity.svgaImageView;
        // A null view drops the parsed result without playing it.
        if (view != null) {
            view.setVideoItem(videoItem);
            view.startAnimation();
        }
    }

    @Override
    public void onError() {
    }
}
