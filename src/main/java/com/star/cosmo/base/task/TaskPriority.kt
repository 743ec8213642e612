package com.star.cosmo.base.task

/** Priority of an animation task in the room's play queue. */
enum class TaskPriority {
    HIGH,
    DEFAULT
}
