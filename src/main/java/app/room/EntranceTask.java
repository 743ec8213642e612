/*
 * Queued task that plays a user's entrance animation in a weakly held view. doTask decodes the
 * SVGA file from url, passed through urlToCdn, using the shared parser. EntranceAnimationCallback
 * then draws and starts the animation, and EntranceSvgaCallback calls finish when it ends.
 * finishTask then tells the listener "onFinished" and drops the view and the listener.
 */
package app.room;

import com.opensource.svgaplayer.SVGAParser;
import com.blankj.utilcode.util.ScreenUtils;
import app.task2.BaseTask;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public final class EntranceTask extends BaseTask {
    public final String url;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public Function1<? super String, Unit> listener;
    /**
     * Weak reference, so a queued task does not keep the view alive; get() returns null once the
     * view has been collected.
     */
    public final WeakReference<CosmoSVGAImageView> viewRef;

    public EntranceTask(String url, CosmoSVGAImageView view,
                        TRTCVoiceRoomDef.UserInfo userInfo, Function1 listener) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");

        this.url = url;
        this.userInfo = userInfo;
        this.listener = listener;

        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void doTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.doTask(taskGroup);

        LogUtils.e("doTask-> " + url + tag);

        CosmoSVGAImageView view = viewRef.get();
        if (view == null) {
            LogUtils.i("view already release", tag);
            return;
        }

        try {
            SVGAParser instance = SVGAParser.shareParser();
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();

            // The parser instance is shared, so this screen-sized frame size stays set for any
            // later decode through it.
            instance.setFrameSize(width,
                    height);

            instance.decodeFromURL(new URL(ExtraFunctionKt.urlToCdn(url)), new EntranceAnimationCallback(this));
        } catch (MalformedURLException e) {

            // A bad URL logs, and the task is completed so the queue moves on.
            LogUtils.e("MalformedURLException-> onError", tag);
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void finishTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.finishTask(taskGroup);

        LogUtils.e("finishTask-> " + tag);

        if (listener != null) {
            listener.invoke("onFinished");
        }

        // The listener is called before the references are cleared. Nulling it afterwards means a
        // repeated finishTask sends no second notice.
        viewRef.clear();
        listener = null;
    }
}
