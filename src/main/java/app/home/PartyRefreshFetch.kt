/*
 * Loads one page of party listings, 50 per page, for a category and tag through the view model's
 * repository. A non-null result is posted to morePartyList, and onDone is called after each
 * response or error is handled.
 */
package app.home

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class PartyRefreshFetch(
    private val viewModel: HomeViewModel,
    private val categoryId: Int,
    private val tagId: Int,
    private val onDone: () -> Unit,
) {
    suspend fun fetch() {
        viewModel.apply {
            repository.request(
                PartyListFetch(
                    page,
                    50,
                    categoryId,
                    tagId,
                    repository
                )::invoke
            ).catch {
                it.printStackTrace()
                onDone()
            }.collect {
                // The page counter advances on every emitted response, including non-200 ones, so
                // the next fetch asks for the following page.
                page++
                LogUtils.a("progressRecommendData categoryID", page)
                if (it.code == 200) {
                    val data = it.data as PartyListBean?
                    if (data != null) {
                        morePartyList.postValue(data)
                    }
                } else {
                    ToastUtils.show(it.msg)
                }
                onDone()
            }
        }
    }
}
