/*
 * Holds an image as a local Uri, plus a url string that defaults to empty.
 */
package com.star.cosmo.mine.bean

import android.net.Uri

data class ImageUrlEntity(
    val id: Int,
    val path: Uri,
    var url: String = ""
) {
    /**
     * Returns path as a string, and falls back to url when path equals Uri.EMPTY.
     */
    fun getUrl0(): String {
        return if (path == null || path == Uri.EMPTY) url else path.toString()
    }
}
