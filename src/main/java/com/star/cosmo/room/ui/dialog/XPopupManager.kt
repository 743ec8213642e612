package com.star.cosmo.room.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.room.dialog.WebViewDialog

/**
 * Opens pages of the room's dialogs in the bottom web sheet.
 */
object XPopupManager {

    /** Shows [url] in a WebViewDialog over [context], which must be the hosting activity. */
    fun showWeb(context: Context, url: String) {
        val activity = context as? FragmentActivity ?: return
        WebViewDialog(url).show(activity.supportFragmentManager, "WebViewDialog")
    }
}
