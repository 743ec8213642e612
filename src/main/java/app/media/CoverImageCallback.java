/*
 * Handles the outcome of a cover image upload for an EditRoomDialog. On failure it only hides the
 * dialog's loading view. On success it stores the returned URL as the cover path, has Coil load
 * that URL into the cover image view with rounded corners, and then hides the loading view.
 */
package app.media;

import android.widget.ImageView;

import com.star.cosmo.common.ktx.LoadingViewKt;

import app.databinding.EditNoticeBase;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import cos.UploadListener;

import com.blankj.utilcode.util.SizeUtils;

public final class CoverImageCallback implements UploadListener {
    public final EditRoomDialog owner;

    public CoverImageCallback(EditRoomDialog editRoomDialog) {
        this.owner = editRoomDialog;
    }

    @Override
    public final void onFailure(String originPath, Throwable throwable) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        LoadingViewKt.toggleVisibility(this.owner.getLoadingView(), false);
    }

    @Override
    public final void onSuccess(String originPath, String accessUrl) {
        EditRoomDialog editRoomDialog = this.owner;
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        // The cover path is stored before the binding check, so the dialog keeps the new URL even
        // if the uninitialized-binding exception below is thrown.
        editRoomDialog.setCoverPath(accessUrl);
        EditNoticeBase editNoticeBase = editRoomDialog.binding;
        // A null binding means the lateinit view binding was never set. Throwing here skips the
        // line that hides the loading view, so the spinner stays visible in that case.
        if (editNoticeBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = editNoticeBase.ivCover;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
        // enqueue is asynchronous, so the loading view is hidden as soon as the request is queued,
        // not when the image finishes drawing.
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(accessUrl);
        imageRequestBuilder.target(imageView);
        // 16 dp is converted to pixels for the current screen density, and the same radius is used
        // for all four corners.
        float radius = SizeUtils.dp2px(16.0f);
        imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(imageRequestBuilder.build());
        LoadingViewKt.toggleVisibility(editRoomDialog.getLoadingView(), false);
    }
}
