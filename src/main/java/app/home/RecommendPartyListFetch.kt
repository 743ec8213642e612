/*
 * Loads the next page of recommended rooms into the view model. Each recommend entry is stored in
 * recommendMap by its room id, and a later entry with the same id replaces an earlier one. The
 * page is then published through partyListResult. A thrown error is only printed and emits
 * nothing, so page stays unchanged.
 */
package app.home

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class RecommendPartyListFetch(
    private val viewModel: HomeViewModel
) {
    suspend fun fetch() {
        viewModel.apply {
            repository.request(
                PartyListFetch(
                    page,
                    50,
                    2,
                    0,
                    repository
                )::invoke
            ).catch { it.printStackTrace() }.collect {
                // page advances as soon as a response arrives, before its code is checked. After
                // page 1 answers, the next call asks for page 2.
                page++
                LogUtils.a("progressRecommendData", page)
                if (it.code == 200) {
                    val data = it.data as PartyListBean?
                    if (data != null) {
                        if (!data.recommend_list.isNullOrEmpty()) {
                            data.recommend_list.forEach { recommend ->
                                recommendMap[recommend.room.room_id] = recommend
                            }
                        }
                        // A missing room list becomes an empty one, so fillRecommendRooms and the
                        // observers of partyListResult always get a list.
                        data.room_list = if (data.room_list.isNullOrEmpty()) {
                            arrayListOf()
                        } else {
                            data.room_list
                        }
                        fillRecommendRooms(data.room_list)
                        partyListResult.postValue(data)
                    }
                } else {
                    ToastUtils.show(it.msg)
                }
            }
        }
    }
}
