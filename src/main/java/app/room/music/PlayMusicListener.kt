package app.room.music

import com.star.cosmo.common.ktx.LoadingWeakReference

/**
 * The playback callback of MusicPlayerManager.playMusic for a track picked from the list: once the
 * player reports back ("onStart"), the loading dialog shown for the pick is dismissed.
 */
class PlayMusicListener(private val loadingDialog: LoadingWeakReference) : (String) -> Unit {
    override fun invoke(event: String) {
        loadingDialog.dismiss()
    }
}
