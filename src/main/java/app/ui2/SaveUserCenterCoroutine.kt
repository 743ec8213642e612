/*
 * Stores the given user center data in the local database as a JSON string under its userId, then
 * emits an empty string to mark completion.
 */
package app.ui2

import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.db.UserCenter
import com.star.cosmo.common.ktx.toJson
import gf.CommonApplicationProxy
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.saveUserCenterCoroutine(param: UserCenterData) {

    CommonApplicationProxy.mCommonApplicationProxy.database().userCenterDao().apply {
        val userCenter = loadById(param.userId)
        // When loadById finds a row for this userId, that row is updated; otherwise a new row is
        // inserted.
        if (userCenter!=null) {

            CommonApplicationProxy.mCommonApplicationProxy.database().userCenterDao().update(
                UserCenter(
                    param.userId, toJson(
                        param

                    )
                )
            )
        } else {

            CommonApplicationProxy.mCommonApplicationProxy.database().userCenterDao()
                .insert(
                    UserCenter(
                        param.userId, toJson(param)
                    )
                )
        }

    }

    // This is emitted only after the update or insert returns.
    emit("")

}
