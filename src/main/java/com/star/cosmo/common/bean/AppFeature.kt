package com.star.cosmo.common.bean

/**
 * AppFeature carries only an Int line and has no @SerializedName annotation, so JSON keys must match property
 * names.
 */
data class AppFeature(
    val line: Int
)
