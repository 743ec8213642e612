/*
 * Queries a face recognition record by id and token through the settings repository's request
 * flow, posting the payload to emptyResult on code 200 and otherwise the server message to
 * noticeText.
 */
package app.mine.settings

import app.mine.queryFaceRecord
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 查询人脸识别结果
 */
class QueryFaceRecordCoroutine(
    private val viewModel: SettingsViewModel,
    private val recordId: String,
    private val faceToken: String
) {
    suspend operator fun invoke() {
        // catch only handles failures from the request flow itself; an exception thrown inside the
        // collect block is not caught here.
        viewModel.repository.request(
            { viewModel.repository.queryFaceRecord(recordId, faceToken, this) }
        ).catch { e ->
            Log.e("MineViewModel", e.message, e)
            // 网络请求失败 清空人脸识别结果的提示文字
            viewModel.noticeText.postValue("")
        }.collect { response ->
            if (response.code == 200) {
                // 成功
                viewModel.emptyResult.postValue(response.data as Empty?)
            } else {
                // 失败
                viewModel.noticeText.postValue(response.msg)
            }
        }
    }
}
