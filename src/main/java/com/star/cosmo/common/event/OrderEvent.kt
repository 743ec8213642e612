package com.star.cosmo.common.event

/** A new order message arrived for the room's order list. */
class OrderEvent
