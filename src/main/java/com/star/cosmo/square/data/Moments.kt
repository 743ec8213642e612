/*
 * Pairs a string of moment data with a list of image URLs.
 */
package com.star.cosmo.square.data

data class Moments(
    val data: String,
    val imageUrls: List<String>,
)
