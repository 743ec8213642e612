package com.star.cosmo.common.event

/** The user's box keys changed: the game dialogs reload their key count. */
class BoxKeyEvent
