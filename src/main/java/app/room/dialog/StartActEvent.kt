package app.room.dialog

/**
 * Posted on the EventBus when a room activity panel (the wish panel posts type 2) has opened or
 * one of its pages was tapped, so screens showing activity entries can react.
 */
data class StartActEvent(val type: Int)
