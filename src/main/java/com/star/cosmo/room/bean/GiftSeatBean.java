/*
 * Extends SeatBean with a selection flag that is false until setSelected is called.
 */
package com.star.cosmo.room.bean;

public final class GiftSeatBean extends SeatBean {
    private boolean isSelected;

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
