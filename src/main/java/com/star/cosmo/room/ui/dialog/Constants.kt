package com.star.cosmo.room.ui.dialog

import app.config.WebUrls

/**
 * Page addresses the gift dialog opens.
 */
object Constants {
    /** Rules of the lucky (blind) gift box. */
    val LUCK_BOX_RULE_URL: String = WebUrls.blindBoxRuleUrl
}
