/*
 * Runs a keyword search and flattens the reply into one list of tagged entries that replaces the
 * current search results; a non-200 reply shows its message instead.
 */
package app.search.task

import com.star.cosmo.search.bean.ResultEntity
import com.star.cosmo.search.bean.Room
import com.star.cosmo.search.bean.SearchResult
import com.star.cosmo.search.bean.User
import com.star.cosmo.search.ui.SearchViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

internal suspend fun SearchViewModel.searchCoroutine(keyword: String) {
    repository.request(searchFetch(keyword, repository))
        .catch {  it.printStackTrace() }
        .collect {
            val list: MutableList<ResultEntity> = ArrayList()
            if (it.code == 200) {
                val roomList: List<Room>? = (it.data as SearchResult?)?.room_list
                val userList: List<User>? = (it.data as SearchResult?)?.user_list
                // Rooms go first, tagged 0 with no user; users follow, tagged 1 with no room.
                if (roomList != null) {
                    for (i in roomList.indices) {
                        list.add(ResultEntity(0,roomList[i],null))
                    }
                }
                if (userList != null) {
                    for (i in userList.indices) {
                        list.add(ResultEntity(1,null,userList[i]))
                    }
                }
                // A 200 reply with no rooms or users still replaces the results with an empty
                // list.
                resultsLiveData.value = list
            } else {
                ToastUtils.showToast(it.msg)
            }
        }
}
