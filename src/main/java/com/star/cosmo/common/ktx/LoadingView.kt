package com.star.cosmo.common.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows the loading dialog when [visible] is true, dismisses it otherwise. */
fun LoadingWeakReference?.toggleVisibility(visible: Boolean) {
    if (this == null) return
    if (visible) show() else dismiss()
}

/** A loading dialog over this activity that shows [msg]; it is not shown until `show()`. */
@JvmOverloads
fun FragmentActivity.loadingDialog(msg: String = "加载中..."): LoadingWeakReference {
    val dialog = LoadingFragmentDialog(this)
    dialog.msg = msg
    return LoadingWeakReference(dialog)
}

/** A loading dialog over this fragment's activity. */
@JvmOverloads
fun Fragment.loadingDialog(msg: String = "加载中..."): LoadingWeakReference = requireActivity().loadingDialog(msg)
