package app.viewer

/**
 * Tells video media from images by the URL's file extension (the moments' media lists mix both).
 */
object ImageUrlResolver {

    private val VIDEO_EXTENSIONS = listOf("mp4", "mov", "3gp", "avi", "mkv", "webm", "m3u8", "flv")

    /** True when the URL's path (query and fragment cut off) ends in a video extension. */
    @JvmStatic
    fun isVideo(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val path = url.substringBefore('#').substringBefore('?')
        return path.substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS
    }
}
