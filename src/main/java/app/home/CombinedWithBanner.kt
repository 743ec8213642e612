/*
 * Builds the home screen's quick list from a combined fetch in mode 2, which emits a pair of
 * banner result and tab-label result. Each half becomes one typed entry, and the finished list
 * replaces refreshedQuickList.
 */
package app.home

import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import toast.ToastUtils

suspend fun HomeViewModel.CombinedWithBanner(){
    flow(CombinedDataFetch(2, repository)::invoke)
        .catch {
            it.printStackTrace()
            // On a fetch error the list is reset to empty after the toast, so observers see no
            // stale entries.
            ToastUtils.show(it.message ?: it.toString())
            refreshedQuickList.value = ArrayList()
        }
        .collect {
            val resultList: MutableList<QuickMultipleEntity> = ArrayList()
            val bannersResult = it.first
            val itemLable = it.second
            // Each half is checked on its own, so a failed banner call still lets the tab entry
            // through; the order is banner then tabs, and two failures give an empty list.
            if (bannersResult.code == 200) {
                // item type 0 holds the banner list
                val quickMultipleEntity = QuickMultipleEntity(0)
                quickMultipleEntity.bannerList = bannersResult.data!!.banner_list as MutableList<BannerBean>
                resultList.add(quickMultipleEntity)
            } else {
                ToastUtils.show(bannersResult.msg)
            }
            if (itemLable.code == 200) {
                // item type 3 holds the tab list
                val multipleEntity = QuickMultipleEntity(3)
                multipleEntity.tabList = itemLable.data?.toMutableList()!!
                resultList.add(multipleEntity)
            } else {
                ToastUtils.show(itemLable.msg)
            }
            // Assigned once per emission, replacing the previous list rather than appending to it.
            refreshedQuickList.value = resultList
        }
}
