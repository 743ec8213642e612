// Stand-in for com.opensource.svgaplayer.SVGACallback (SVGAPlayer-Android, not served here): the
// play events the project's callbacks take (the app's build of the library has no onPause).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
