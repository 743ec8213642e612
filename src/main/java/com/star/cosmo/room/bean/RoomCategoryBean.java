/*
 * Stores RoomCategoryBeanItem entries; the Object-typed contains, indexOf, lastIndexOf and remove
 * first test the argument's type, return false or -1 for anything else, and otherwise hand it to a
 * typed overload that calls the ArrayList method.
 */
package com.star.cosmo.room.bean;

import java.util.ArrayList;

public final class RoomCategoryBean extends ArrayList<RoomCategoryBeanItem> {
    public boolean contains(RoomCategoryBeanItem roomCategoryBeanItem) {
        return super.contains((Object) roomCategoryBeanItem);
    }

    public int indexOf(RoomCategoryBeanItem roomCategoryBeanItem) {
        return super.indexOf((Object) roomCategoryBeanItem);
    }

    public int lastIndexOf(RoomCategoryBeanItem roomCategoryBeanItem) {
        return super.lastIndexOf((Object) roomCategoryBeanItem);
    }

    public final RoomCategoryBeanItem removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof RoomCategoryBeanItem) {
            return contains((RoomCategoryBeanItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof RoomCategoryBeanItem) {
            return indexOf((RoomCategoryBeanItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof RoomCategoryBeanItem) {
            return lastIndexOf((RoomCategoryBeanItem) obj);
        }
        return -1;
    }

    public boolean remove(RoomCategoryBeanItem roomCategoryBeanItem) {
        return super.remove((Object) roomCategoryBeanItem);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first equal item and reports whether one was found; a null or
        // foreign-typed argument changes nothing.
        if (obj instanceof RoomCategoryBeanItem) {
            return remove((RoomCategoryBeanItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public RoomCategoryBeanItem removeAt(int i) {
        return super.remove(i);
    }

    /**
     * size() goes through getSize(), which reads the ArrayList count directly, so an empty list
     * gives 0 with no recursion.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
