/*
 * Pages a music list from RoomCommonRepository into musicList and plays tracks by list index
 * through the TRTCVoiceRoom audio effect manager, with a lazily created shared instance from
 * getInstance. obtainMusicBean must have loaded tracks before playMusic is given an index into
 * musicList. The TXMusicPlayObserver callbacks update isPlaying, isPaused and position and pass
 * events on to listener. When a track completes, the next index plays, going back to 0 after the
 * last loaded track.
 */
package app.room

import app.base.AppContext
import app.room.dialog.MusicListFetcher
import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.bean.BaseResponse
import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.MusicBean
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MusicPlayerManager {

    val api: RoomCommonRepository? = RoomCommonRepository(AppContext.instance)

    var listener: MusicPlayerListener? = null

    // 背景音乐播放器
    var isPlaying = false
    var isPaused: Boolean = false
    var position: Long = 0
    /**
     * Next page to request. A refresh resets it to 1 and each 200 response adds one, so repeated
     * non-refresh calls load pages 1, 2, 3 in turn.
     */
    var page = 1
    val musicList = arrayListOf<MusicBean.Music>()
    /**
     * Holds the list index of the track last started, which is also its music id in the audio
     * effect manager. -1 means nothing has played, so playMusic skips stopPlayMusic.
     */
    @JvmField var currentIndex: Int = -1

    companion object {
        @Volatile
        private var instance: MusicPlayerManager? = null

        fun getInstance(): MusicPlayerManager {
            // The volatile read avoids locking once the instance exists. The second check inside
            // synchronized stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: MusicPlayerManager().also { instance = it }
            }
        }

        fun getAudioEffectManager2(): TXAudioEffectManager? {
            // Fetched anew on every call. playMusic applies !! to it, so a null manager throws
            // there.
            return TRTCVoiceRoom.sharedInstance(AppContext.instance).audioEffectManager
        }
    }

    /**
     * 刷新歌曲列表
     */
    fun obtainMusicBean(isRresh: Boolean) {
        if (isRresh) {
            // A refresh restarts paging at 1 and drops the loaded tracks before the request is
            // sent.
            page = 1
            synchronized(musicList) { musicList.clear() }
        }
        // The request runs in a coroutine on Dispatchers.IO, so the method returns at once and
        // musicList fills later.
        CoroutineScope(Dispatchers.IO).launch {
            val response = api?.let { repository ->
                val params = JSONObject()
                params.put("page", page)
                params.put("page_size", 50)
                params.put("type", 0)
                executeRequest { MusicListFetcher(repository, params).fetch() as BaseResponse<MusicBean>? }
            }
            // Only code 200 advances page. Any other code, or a null response, shows response?.msg
            // as a toast.
            if (response != null && response.code == 200) {
                page++
                response.data?.let {
                    // The listener sees the new page before its tracks are appended to musicList.
                    listener?.onMusicChanged(it)
                    synchronized(musicList) { musicList.addAll(it.list) }
                }
            } else {
                ToastUtils.showToast(response?.msg)
            }
        }
    }

    /**
     * Publish volume given to each track as it starts. Playout volume is fixed at 30.
     */
    var volume = 40
    fun playMusic(index: Int, callback: ((String) -> Unit)?) {
        // Stops the previous track, whose id is its old list index, before currentIndex is
        // replaced.
        if (currentIndex != -1) {
            getAudioEffectManager2()!!.stopPlayMusic(currentIndex)
        }
        currentIndex = index
        // Throws if index is outside the loaded list, for example index 50 when only one page of
        // 50 tracks (0 to 49) is loaded.
        val music = synchronized(musicList) { musicList[index] }
        getAudioEffectManager2()!!.setMusicPlayoutVolume(index, 30)
        getAudioEffectManager2()!!.setMusicPublishVolume(index, volume)
        // The list index doubles as the music id, so the volumes, observer and later stop call all
        // refer to this track.
        val nextMusic = TXAudioEffectManager.AudioMusicParam(index, music.music_path).apply {
            publish = true
        }
        LogUtils.e("startPlay ${nextMusic.toJson()}")
        getAudioEffectManager2()!!.startPlayMusic(nextMusic)
        getAudioEffectManager2()?.apply {

            setMusicObserver(currentIndex, object :
                TXAudioEffectManager.TXMusicPlayObserver {
                override fun onStart(id: Int, err: Int) {
                    callback?.invoke("onStart")
                    isPlaying = true
                    isPaused = false

                    // The path is captured here so the duration thread measures the track that
                    // actually started.
                    val path = nextMusic.path
                    var timelistener: ((Long) -> Unit)? = null
                    timelistener = {
                        listener?.onDurationUpdate(it)
                    }
                    getAudioEffectManager2()?.let {
                        // A new thread is started every time a track starts, and it reports
                        // the track's length through timelistener.
                        Thread(MusicDurationTask(this@MusicPlayerManager, path, timelistener)).start()
                    }
                    listener?.onStart()
                }

                override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {
                    //播放进度回调，单位：毫秒
                    position = curPtsMS
                    listener?.onProgressUpdate(curPtsMS)
                }

                override fun onComplete(id: Int, err: Int) {//播放结束回调
                    listener?.onComplete()
                    // index is the value captured when this track started. With 3 tracks, index 1
                    // moves on to 2, and index 2 falls back to 0.
                    var nextIndex = 0
                    if (index < synchronized(musicList) { musicList.size } - 1) {
                        nextIndex = index + 1
                    }
                    // Re-entering playMusic stops the finished track and registers a new observer
                    // on the next id.
                    playMusic(nextIndex, callback)
                }
            })
        }
    }


}
