package com.star.cosmo.common.event

/** The first-recharge offer to show (or the sign that it was bought). */
data class FirstChargeEvent(val firstChargeBean: FirstChargeBean)
