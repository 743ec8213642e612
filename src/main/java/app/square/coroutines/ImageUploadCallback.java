/*
 * Upload callback for one picked media item on the poster publishing screen. On success it stores
 * the returned access URL on that item; on error it stores -1 in place of a URL. In both cases it
 * then calls PublishPosterActivity.onUploadFinished with the whole list and the activity.
 */
package app.square.coroutines;

import android.net.Uri;

import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;

import app.square.moments.MediaSourceData;
import cos.UriCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadCallback implements UriCallback {
    public final MediaSourceData image;
    public final ArrayList<MediaSourceData> images;
    public final PublishPosterActivity activity;

    public ImageUploadCallback(MediaSourceData image, ArrayList<MediaSourceData> images, PublishPosterActivity activity) {
        this.image = image;
        this.images = images;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Uri originUri, String result) {
        Intrinsics.checkNotNullParameter(originUri, "originPath");
        Intrinsics.checkNotNullParameter(result, "accessUrl");
        MediaSourceData mediaSourceData = this.image;
        // Throws if the item is null, before the URL is written.
        mediaSourceData.getClass();
        mediaSourceData.url = result;
        // Runs after every single upload, so the activity sees the list again after each item's
        // result.
        PublishPosterActivity.onUploadFinished(this.images, this.activity);
    }

    @Override
    public void onError(Throwable error, String errorMessage) {
        MediaSourceData mediaSourceData = this.image;
        mediaSourceData.getClass();
        // The -1 marker is stored instead of leaving the URL empty, so a failed item still reaches
        // onUploadFinished with a URL value set.
        mediaSourceData.url = "-1";
        PublishPosterActivity.onUploadFinished(this.images, this.activity);
    }
}
