package com.star.cosmo.room.view.avatar;

/**
 * The type of AvatarLiveCenterView's callback field. Nothing sets or reads that field, so the
 * interface declares no methods.
 */
public interface AvatarCallback {
}
