/*
 * Applies a new PK score. The bar update is posted to the progress view's queue and runs later,
 * while the seat lists are set during this call, using the shared TopBossUserHandler.
 */
package app.weldarix

import kotlin.jvm.functions.Function0

/**
 * PkScoreUpdater 是一个Kotlin类，实现了Function0接口。
 * 该类的作用是更新PK得分。
 *将UI更新任务提交给 PkProgressUpdater，并设置双方的用户列表。
 */
class PkScoreUpdater(
    private val fragment: PkSeatFragment,
    private val blueUsers: List<Any>?,
    private val redUsers: List<Any>?,
    private val blue: Int,
    private val red: Int
) : Function0<Unit> {

    override fun invoke() {
        fragment.requireBinding()
            .pkProgressView.post(PkProgressUpdater(fragment,blue, red))
        fragment.binding.seatView.setUsers(blueUsers, redUsers, TopBossUserHandler.instance)
    }
}
