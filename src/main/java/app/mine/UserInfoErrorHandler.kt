package app.mine

import com.tencent.cos.xml.model.ci.a_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does not rethrow, so the collect call returns normally after a failure.
 */
internal val UserInfoErrorHandler: suspend FlowCollector<*>.(Throwable) -> Unit = {
    a_2.d(it, "MineViewModel")
}
