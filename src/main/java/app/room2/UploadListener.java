/*
 * Adapts an upload listener to a callback that takes a pair of an integer code and a message. A
 * failure prints the stack trace and reports code 997 with the throwable's message. A success
 * reports code 2 with a fixed text. The paths and URL are only checked for null and are not passed
 * on.
 */
package app.room2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mine.settings.LogUploadCallback;
import kotlin.Pair;
import kotlin.Unit;

public final class UploadListener implements cos.UploadListener {
    public final Function1<Pair<Integer, String>, Unit> resultCallback;

    public UploadListener(LogUploadCallback callback) {
        this.resultCallback = (Function1<Pair<Integer, String>, Unit>) (Function1) callback;
    }

    @Override
    public final void onFailure(String originPath, Throwable throwable) {
        String message;
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        throwable.printStackTrace();
        // A throwable with no message is reported with an empty string.
        this.resultCallback.invoke(new Pair(Integer.valueOf(997), (message = throwable.getMessage()) == null ? "" : message));
    }

    @Override
    public final void onSuccess(String originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        this.resultCallback.invoke(new Pair(2, "上传成功"));
    }
}
