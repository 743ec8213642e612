/*
 * Holds an app update's version, package, size, download address and mandatory flag.
 */
package com.star.cosmo.common.ktx

data class Version(
    val check_code: String,
    val content: String,
    val download_url: String,
    val is_mandatory: Int,
    val package_name: String,
    val package_size: Int,
    val version: Int,
    val version_str: String
)
