/*
 * Receives the upload result of one album image: either outcome writes into that image's entry,
 * then asks the profile activity to save the album with the whole list.
 */
package app.mine.settings;

import android.net.Uri;

import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import cos.UriCallback;

public final class AlbumImageUploadCallback implements UriCallback {

    public final ImageUrlEntity image;

    public final ArrayList<ImageUrlEntity> imageList;

    public final EditPersonalProfileActivity activity;

    public AlbumImageUploadCallback(ImageUrlEntity imageUrlEntity, ArrayList<ImageUrlEntity> arrayList, EditPersonalProfileActivity editPersonalProfileActivity) {
        this.image = imageUrlEntity;
        this.imageList = arrayList;
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final void onError(Throwable th, String str) {
        // A failed upload leaves "-1" as the entry's url instead of an address, and the save check
        // still runs.
        this.image.setUrl("-1");
        EditPersonalProfileActivity.saveAlbumIfUploaded(this.imageList, this.activity);
        th.printStackTrace();
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        // The address the upload answers becomes the entry's url.
        this.image.setUrl(accessUrl);
        EditPersonalProfileActivity.saveAlbumIfUploaded(this.imageList, this.activity);
    }
}
