package bus

import org.greenrobot.eventbus.EventBus

/** Posts [event] to every registered subscriber (the screens' `@Subscribe` methods). */
fun sendEvent(event: Any) {
    EventBus.getDefault().post(event)
}
