/*
 * Receives a parsed SVGA animation, wraps it in a drawable with an empty dynamic entity, puts it
 * on the holder's svgaImage and starts playback; a parse error leaves the view unchanged.
 */
package app.noble.ui;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.internal.Ref;

public final class ImageLoadCallback implements SVGAParser.ParseCompletion {
    public final Ref.ObjectRef<NobleHolder> holderRef;

    public ImageLoadCallback(Ref.ObjectRef<NobleHolder> holderRef) {
        this.holderRef = holderRef;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
        // The holder is read through the ref at completion time, so it is whichever holder the ref
        // points to when parsing ends.
        Ref.ObjectRef<NobleHolder> ref = this.holderRef;
        ref.element.svgaImage.setImageDrawable(drawable);
        ref.element.svgaImage.startAnimation();
    }

    @Override
    public void onError() {
    }
}
