package com.star.cosmo.message.ui.interaction

import androidx.lifecycle.MutableLiveData
import app.message.interaction.FetchGrabHeadlinesAwardCoroutine
import app.message.interaction.FetchGrabHeadlinesIndexCoroutine
import app.message.interaction.FetchTopMsgCoroutine
import app.message.interaction.fetchGlobalMessageList as loadGlobalMessageList
import app.util.launch
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.data.bean.GrabHeadline
import com.star.cosmo.message.data.bean.GrabHeadlinesAward
import com.star.cosmo.message.data.bean.MessageRepository
import com.star.cosmo.message.data.bean.TopMsgBean
import com.tencent.imsdk.v2.V2TIMMessage
import viewmodel.BaseViewModel

/**
 * View model of the system, interaction and world-channel message screens. The loading functions
 * of app.message.interaction fill its LiveData from the repository (IM history and the message API).
 */
class SystemMessageViewModel(val repository: MessageRepository) : BaseViewModel() {

    val TAG = "SystemMessageViewModel"

    /** The interaction messages of the interaction tab. */
    @JvmField
    val messages = MutableLiveData<List<XMessage>>()

    /** The system messages (SystemMessageActivity). */
    @JvmField
    val messageList = MutableLiveData<List<XMessage>>()

    @JvmField
    val errorMessage = MutableLiveData<String?>()

    /** World channel pages: first is how to merge (1 first load, 2 own send, 3 older page, 4 incoming). */
    val globalMessages = MutableLiveData<Pair<Int, List<V2TIMMessage>>>()

    /** World messages gathered until a page of 20 is complete. */
    val tempMessages = ArrayList<V2TIMMessage>()

    val topMsg = MutableLiveData<TopMsgBean>()

    val grabHeadline = MutableLiveData<GrabHeadline>()

    val danmuInfo = MutableLiveData<GrabHeadlinesAward>()

    fun fetchGlobalMessageList(pullToRefresh: Boolean) {
        loadGlobalMessageList(pullToRefresh)
    }

    fun fetchTopMsg() {
        launch { FetchTopMsgCoroutine(this@SystemMessageViewModel)() }
    }

    fun fetchGrabHeadlinesIndex() {
        launch { FetchGrabHeadlinesIndexCoroutine(this@SystemMessageViewModel)() }
    }

    fun fetchGrabHeadlinesAward() {
        launch { FetchGrabHeadlinesAwardCoroutine(this@SystemMessageViewModel)() }
    }
}
