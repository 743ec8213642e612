package com.star.cosmo.mine.ui.decoration

import android.util.Log
import androidx.lifecycle.MutableLiveData

import com.star.cosmo.mine.bean.DecorationItem

import app.mine.decoration.ApiViewModel
import app.mine.decoration.GoodsFetch
import app.util.launchInViewModel

import kotlinx.coroutines.flow.catch

import viewmodel.BaseViewModel

/**
 * The decoration store: one page of goods of a type goes to [decorationList]; a failed page
 * puts its message on [selectedName] (the store ends its refresh and shows the error view). The
 * backpack, use, stop, buy and blind-box requests run through [repository] (app.mine.decoration).
 */
class DecorationViewModel(val repository: ApiViewModel) : BaseViewModel() {
    val decorationList = MutableLiveData<List<DecorationItem>>()
    val selectedName = MutableLiveData<String>()

    fun getGoodsData(goodsType: Int, page: Int) {
        launchInViewModel {
            repository.request {
                with(GoodsFetch(goodsType, null, page, repository)) { fetch() }
            }.catch {
                Log.e("DecorationViewModel", it.message, it)
                selectedName.value = it.message ?: "网络异常"
            }.collect {
                if (it.code == 200) {
                    @Suppress("UNCHECKED_CAST")
                    decorationList.value = it.data as List<DecorationItem>? ?: emptyList()
                } else {
                    selectedName.value = it.msg
                }
            }
        }
    }
}
