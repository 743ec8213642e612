package com.star.cosmo.common.ktx

/** The object as JSON (Gson), as [MainKt.toJson] writes it. */
fun Any.toJson(): String = MainKt.toJson(this)

/** [value] as JSON (Gson), as [MainKt.toJson] writes it. */
@JvmName("toJsonOf")
fun toJson(value: Any): String = MainKt.toJson(value)
