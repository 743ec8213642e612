/*
 * Value type for one entry in the image-picker grid: a picked image or video by uri and path, or,
 * with isFootView set, the trailing add-image slot. equals and hashCode cover all six fields, so
 * two entries match only when uri, path, video flag, id, url and footer flag all match.
 */
package app.square.moments;

import android.net.Uri;


import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceData {
    /**
     * Also used by PickImageAdapter as the key for registering the row's image view with
     * ImagePreviewListener.
     */
    public final int id;
    public final boolean isFootView;
    public final boolean isVideo;
    public final String path;
    /**
     * The only mutable field; it is part of hashCode, so changing it changes the entry's hash.
     */
    public String url;
    public final Uri uri;

    public MediaSourceData(Uri uri, String path, boolean isVideo, int id) {
        // Defaults url to "" and isFootView to false, the values for ordinary picked media.
        this(uri, path, isVideo, id, "", false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSourceData)) {
            return false;
        }
        MediaSourceData mediaSourceData = (MediaSourceData) other;
        if (!Intrinsics.areEqual(this.uri, mediaSourceData.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, mediaSourceData.path)) {
            return false;
        }
        if (this.isVideo != mediaSourceData.isVideo) {
            return false;
        }
        if (this.id != mediaSourceData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mediaSourceData.url)) {
            return false;
        }
        if (this.isFootView != mediaSourceData.isFootView) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uri uri2 = this.uri;
        int hashCode = uri2 == null ? 0 : uri2.hashCode();
        // Standard 31-multiplier combination; a null uri counts as 0.
        int hashM = ((hashCode * 31) + this.path.hashCode()) * 31;
        // Booleans count as 1 or 0 in the hash.
        int i = this.isVideo ? 1 : 0;
        int i2 = (((hashM + i) * 31) + this.id) * 31;
        int footView = this.isFootView ? 1 : 0;
        return ((i2 + this.url.hashCode()) * 31) + footView;
    }

    @Override
    public final String toString() {
        // The printed label is SourceData, not the class name.
        return "SourceData(uri=" + this.uri + ", path=" + this.path + ", isVideo=" + this.isVideo + ", id=" + this.id + ", url=" + this.url + ", isFootView=" + this.isFootView + ")";
    }

    public MediaSourceData(Uri uri, String path, boolean isVideo, int id, String url, boolean isFootView) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.uri = uri;
        this.path = path;
        this.isVideo = isVideo;
        this.id = id;
        this.url = url;
        this.isFootView = isFootView;
    }
}
