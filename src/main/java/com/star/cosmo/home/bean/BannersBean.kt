/*
 * Wraps the list of BannerBean entries under banner_list.
 */
package com.star.cosmo.home.bean

data class BannersBean(
    val banner_list: List<BannerBean>
)
