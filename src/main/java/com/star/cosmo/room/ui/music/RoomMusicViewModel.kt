/*
 * Fetches one page of the room's music list (50 tracks per page, type 0) through the repository
 * and publishes its data in musicPage for MusicRoomActivity. If the request throws or the response
 * code is not 200, a toast is shown and musicPage is left untouched, so the screen keeps its page
 * counter.
 */
package com.star.cosmo.room.ui.music

import androidx.lifecycle.MutableLiveData
import app.util.launch
import com.star.cosmo.room.bean.MusicBean
import kotlinx.coroutines.flow.catch
import music.RoomMusicRepository
import org.json.JSONObject
import toast.ToastUtils
import viewmodel.BaseViewModel

/** The music list of the room's music screen, a page of 50 at a time. */
class RoomMusicViewModel(val repository: RoomMusicRepository) : BaseViewModel() {
    val musicPage = MutableLiveData<MusicBean>()

    fun loadMusicList(page: Int) {
        launch {
            val body = JSONObject().put("page", page).put("page_size", 50).put("type", 0)
            repository.request<com.star.cosmo.common.bean.BaseResponse<MusicBean>> { emit(repository.api.getMusicList(repository.body(body))) }
                .catch { it.printStackTrace(); ToastUtils.show(it.message ?: it.toString()) }
                .collect {
                    if (it.code == 200) musicPage.value = it.data else ToastUtils.show(it.msg)
                }
        }
    }
}
