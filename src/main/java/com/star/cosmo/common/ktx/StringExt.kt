@file:JvmName("StringExtKt")

package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import top.symimi.mycy.R

/*
 * Receiver forms, for Kotlin callers, of the string helpers in StringKt (written in Java, so
 * Kotlin sees them only as plain static functions).
 */

fun String.avatarGifOrJpgThumbnail(): String = StringKt.avatarGifOrJpgThumbnail(this)

fun String.cosUrl2cdn(): String = StringKt.cosUrl2cdn(this)

fun String.imageThumbnail100dp(): String = StringKt.imageThumbnail100dp(this)

fun String.imageThumbnail20dp(): String = StringKt.imageThumbnail20dp(this)

fun String.isAllDigits(): Boolean = StringKt.isAllDigits(this)

val String.isHttpUrl: Boolean
    get() = StringKt.isHttpUrl(this)

/**
 * Loads a user's avatar into the view: its 80 dp thumbnail, cropped round, with the default
 * avatar while it loads and when it fails.
 */
fun ImageView.loadAvatar(url: String?) {
    load(url?.let { StringKt.avatarThumbnail(it) }) {
        crossfade(true)
        placeholder(R.mipmap.common_default_avatar)
        error(R.mipmap.common_default_avatar)
        transformations(CircleCropTransformation())
    }
}

/** [loadAvatar] in the form that takes the view as its first argument. */
@JvmName("loadAvatarInto")
fun loadAvatar(view: ImageView, url: String?) = view.loadAvatar(url)
