package com.star.cosmo.common.view.svga

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.view.svga.event.SvgaEvent

/** Where a change of a user's worn decorations is announced; screens showing that user's avatar observe it. */
object AvatarUpdateNotifier {
    @JvmField
    val updatedUserId = MutableLiveData<SvgaEvent>()
}
