@file:JvmName("ToastKt")

package toast

/** Shows [text] as a short toast (see [ToastUtils.show]). */
fun toast(text: CharSequence?) {
    ToastUtils.show(text)
}

/** Shows this text as a short toast (see [ToastUtils.show]). */
@JvmName("toastText")
fun CharSequence?.toast() {
    ToastUtils.show(this)
}
