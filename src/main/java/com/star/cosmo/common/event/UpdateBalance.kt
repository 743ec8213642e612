package com.star.cosmo.common.event

/** Posted after a purchase or a draw changed the user's balance, so the shown balance reloads. */
class UpdateBalance
