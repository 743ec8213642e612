/*
 * Handles taps in the poster screen's local media grid. A tap on the footer item requests image
 * read permission and hands the outcome to PosterPickerResultListener. A tap on any other item
 * opens an image viewer over all items, starting at the tapped position.
 */
package app.square.coroutines;

import android.os.Build;
import android.view.View;

import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;
import java.util.List;

import app.square.moments.MediaSourceData;
import app.viewer.ImagePreviewListener;
import app.viewer.ViewerKt;
import kotlin.jvm.internal.Intrinsics;

public final class PosterImageClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final PublishPosterActivity activity;

    public PosterImageClickListener(PublishPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        PublishPosterActivity acti = this.activity;
        Intrinsics.checkNotNullParameter(acti, "");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        com.chad.library.adapter.base.BaseQuickAdapter imagesAdapter = acti.localImagesAdapter;
        // Reading localImagesAdapter before the activity has set it throws an
        // uninitialized-property exception.
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        MediaSourceData mediaSourceData = (MediaSourceData) imagesAdapter.getItem(position);
        if (mediaSourceData.isFootView) {
            // On Android 13 (TIRAMISU) and later READ_MEDIA_IMAGES is requested; older versions
            // request READ_EXTERNAL_STORAGE.
            List permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? kotlin.collections.CollectionsKt.listOf(
                    "android.permission.READ_MEDIA_IMAGES") : kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
            com.permissionx.guolindev.PermissionX.init(acti).permissions(permissions).request(new PosterPickerResultListener(acti));
            return;
        }
        com.chad.library.adapter.base.BaseQuickAdapter pathsAdapter = acti.localImagesAdapter;
        if (pathsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        Iterable data = (Iterable) pathsAdapter.getData();
        ArrayList<String> imagePaths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Object t : data) {
            imagePaths.add("file://" + ((MediaSourceData) t).path);
        }
        ViewerKt.openImageViewer(acti, imagePaths, position, new ImagePreviewListener());
    }
}
