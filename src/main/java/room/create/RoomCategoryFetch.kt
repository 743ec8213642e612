/*
 * Requests room settings for one category through the view model's repository and writes the
 * result into the view model. On a 200 response, the categories of every list entry are flattened
 * into viewModel.categories and the whole data object goes into viewModel.roomSetting. Any other
 * code shows the response message as a toast.
 */
package room.create

import com.star.cosmo.room.bean.RoomSettingBean
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class RoomCategoryFetch(private val viewModel: CreateRoomViewModel, private val categoryId: Int) {
    suspend fun fetch() {
        viewModel.repository.request(RoomSettingCoroutine(categoryId, viewModel.repository))
            .catch { }
            .collect {
                if (it.code == 200) {
                    val data = it.data
                    if (data?.list != null) {
                        val categories = mutableListOf<RoomSettingBean.RoomSetting.Category>()
                        for (item in data.list!!) {
                            categories.addAll(item.category_list)
                        }
                        // Every category from every list entry is merged in order, and the last
                        // one starts selected; if the merged list is empty nothing is selected.
                        if (categories.isNotEmpty()) categories.last().isSelect = true
                        viewModel.categories.value = categories
                    }
                    // roomSetting is updated whenever data is non-null, even when its list is null
                    // and the categories stay as they were.
                    it.data?.let { data ->
                        viewModel.roomSetting.value = data
                    }
                } else {
                    ToastUtils.show(it.msg)
                }
            }
    }

}
