/*
 * Runs after the media permission request on the poster screen and, when it is granted, opens the
 * Matisse picker. It fills the picker's shared SelectionSpec singleton in place. The selection
 * limit is the slots left out of 9 after counting the non-footer items in localImagesAdapter.
 * MatisseActivity is then started for a result with request code 51. When permission is denied
 * nothing happens.
 */
package app.square.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.star.cosmo.square.ui.PublishPosterActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import app.base.AppContext;
import image.PickerImageLoader;
import app.square.moments.MediaSourceData;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class PosterPickerResultListener implements com.permissionx.guolindev.callback.RequestCallback {
    public final PublishPosterActivity activity;
    /**
     * Request code the picker's result is returned with to the activity.
     */
    public final int requestCode = 51;

    public PosterPickerResultListener(PublishPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, List uriList, List pathList) {
        PublishPosterActivity self = this.activity;
        Intrinsics.checkNotNullParameter(self, "");
        // A denied request ends here without any message or picker.
        if (success) {
            // The activity is held weakly and the fragment reference holds null, so the picker is
            // always started from the activity, and only if it still exists.
            WeakReference activity = new WeakReference(self);
            WeakReference fragmentReference = new WeakReference((Fragment) null);
            com.zhihu.matisse.MimeType mimeType = com.zhihu.matisse.MimeType.JPEG;
            // Every MIME type Matisse knows is allowed.
            EnumSet mediaTypeSet = EnumSet.allOf(com.zhihu.matisse.MimeType.class);
            // Configure the shared picker selection spec before opening the picker.
            com.zhihu.matisse.internal.entity.SelectionSpec optionsBuilder = com.zhihu.matisse.internal.entity.SelectionSpec.getInstance();
            // Fields are written directly on the shared singleton; any field not written here
            // keeps what an earlier launch left there.
            optionsBuilder.showSingleMediaType = false;
            optionsBuilder.themeId = R.style.Matisse_Zhihu;
            optionsBuilder.countable = false;
            // This limit of 1 is only a first value; it is replaced by the remaining slot count
            // further down.
            optionsBuilder.maxSelectable = 1;
            optionsBuilder.capture = false;
            optionsBuilder.captureStrategy = null;
            optionsBuilder.spanCount = 3;
            optionsBuilder.thumbnailScale = 0.5f;
            optionsBuilder.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
            optionsBuilder.hasInited = true;
            optionsBuilder.originalable = false;
            // Replaced further down by the remaining slot count as well.
            optionsBuilder.originalMaxSize = Integer.MAX_VALUE;
            optionsBuilder.showPreview = true;
            optionsBuilder.mimeTypeSet = mediaTypeSet;
            optionsBuilder.mediaTypeExclusive = true;
            optionsBuilder.orientation = -1;
            // Later writes override earlier ones: the spec ends up countable, showing one media
            // type, without capture, and with a new CaptureStrategy.
            optionsBuilder.countable = true;
            optionsBuilder.showSingleMediaType = true;
            optionsBuilder.capture = false;
            optionsBuilder.captureStrategy = new com.zhihu.matisse.internal.entity.CaptureStrategy();
            com.chad.library.adapter.base.BaseQuickAdapter imagesAdapter = self.localImagesAdapter;
            if (imagesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            Iterable data = (Iterable) imagesAdapter.getData();
            ArrayList selectedImages = new ArrayList<>();
            int itemIndex = 0;
            for (Object item : data) {
                int index = itemIndex + 1;
                // Overflow guard on the running index; the helper throws if the count passes the
                // int range.
                if (itemIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Footer items are not counted as chosen media.
                if (!((MediaSourceData) item).isFootView) {
                    selectedImages.add(item);
                }
                itemIndex = index;
            }
            // Slots left out of 9: with 4 real items, 9 - 4 = 5 may be picked; with 9 or more real
            // items maxSelect is below 1 and the check throws before the picker opens.
            int maxSelect = 9 - selectedImages.size();
            if (maxSelect < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            // Replaces the earlier limit of 1 with the remaining slots, and enables the
            // original-size option.
            optionsBuilder.maxSelectable = maxSelect;
            optionsBuilder.originalable = true;
            com.chad.library.adapter.base.BaseQuickAdapter imagesAdapter2 = self.localImagesAdapter;
            if (imagesAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            // The list is counted a second time, the same way, for the original-size limit.
            Iterable data2 = (Iterable) imagesAdapter2.getData();
            ArrayList selectedImages2 = new ArrayList<>();
            int itemIndex2 = 0;
            for (Object item2 : data2) {
                int index2 = itemIndex2 + 1;
                if (itemIndex2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!((MediaSourceData) item2).isFootView) {
                    selectedImages2.add(item2);
                }
                itemIndex2 = index2;
            }
            // Gets the same remaining-slot number as maxSelectable, for example 5 when four real
            // items are present.
            optionsBuilder.originalMaxSize = 9 - selectedImages2.size();
            Context context = AppContext.Companion.getContext();
            // The Glide engine set above is replaced by PickerImageLoader built on the application
            // context.
            optionsBuilder.imageEngine = new PickerImageLoader(context);
            Activity activity2 = (Activity) activity.get();
            // If the activity has already been collected, the picker is not started.
            if (activity2 != null) {
                Intent intent = new Intent(activity2, MatisseActivity.class);
                Fragment fragment = (Fragment) fragmentReference.get();
                int requestCodeValue = this.requestCode;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCodeValue);
                } else {
                    activity2.startActivityForResult(intent, requestCodeValue);
                }
            }
        }
    }
}
