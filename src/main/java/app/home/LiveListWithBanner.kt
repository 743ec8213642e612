/*
 * Loads the live list's header entries from the same combined fetch as the other home builder, but
 * in mode 1. A banner entry and a tab entry are built from the emitted pair and published to
 * refreshedQuickList.
 */
package app.home

import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import toast.ToastUtils

suspend fun HomeViewModel.LiveListWithBanner(){
    flow(CombinedDataFetch(1, repository)::invoke)
        .catch {
            it.printStackTrace()
            ToastUtils.show(it.message ?: it.toString())
            // A thrown fetch error clears the list after showing its message.
            refreshedQuickList.value = ArrayList()
        }
        .collect {
            val resultList: MutableList<QuickMultipleEntity> = ArrayList()
            val bannersResult = it.first
            val itemLable = it.second
            // A code of 200 is treated as success; any other code only shows the server message
            // and skips that entry, so one failed half leaves a one-item list.
            if (bannersResult.code == 200) {
                // item type 0 holds the banner list
                val quickMultipleEntity =
                    QuickMultipleEntity(0)
                // The non-null assertion means a 200 response is expected to carry data.
                quickMultipleEntity.bannerList = bannersResult.data!!.banner_list as MutableList<BannerBean>
                resultList.add(quickMultipleEntity)
            } else {
                ToastUtils.show(bannersResult.msg)
            }
            if (itemLable.code == 200) {
                // item type 3 holds the tab list
                val multipleEntity =
                    QuickMultipleEntity(3)
                multipleEntity.tabList = itemLable.data?.toMutableList()!!
                resultList.add(multipleEntity)
            } else {
                ToastUtils.show(itemLable.msg)
            }
            // Each emission publishes a newly built list, replacing what observers saw before.
            refreshedQuickList.value = resultList
        }
}
