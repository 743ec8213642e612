/*
 * Keeps RoomBgBeanItem entries in an ArrayList and guards each Object-typed contains, indexOf,
 * lastIndexOf and remove so that arguments of another type return false or -1 at once; matching
 * items go through typed overloads that call the inherited search.
 */
package com.star.cosmo.room.bean;

import java.util.ArrayList;

public final class RoomBgBean extends ArrayList<RoomBgBeanItem> {
    public boolean contains(RoomBgBeanItem roomBgBeanItem) {
        return super.contains((Object) roomBgBeanItem);
    }

    public int indexOf(RoomBgBeanItem roomBgBeanItem) {
        return super.indexOf((Object) roomBgBeanItem);
    }

    public int lastIndexOf(RoomBgBeanItem roomBgBeanItem) {
        return super.lastIndexOf((Object) roomBgBeanItem);
    }

    public final RoomBgBeanItem removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument is not an instance, so it reports false even if a null was added.
        if (obj instanceof RoomBgBeanItem) {
            return contains((RoomBgBeanItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof RoomBgBeanItem) {
            return indexOf((RoomBgBeanItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof RoomBgBeanItem) {
            return lastIndexOf((RoomBgBeanItem) obj);
        }
        return -1;
    }

    public boolean remove(RoomBgBeanItem roomBgBeanItem) {
        return super.remove((Object) roomBgBeanItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof RoomBgBeanItem) {
            return remove((RoomBgBeanItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * removeAt and its alias removeAtIndex remove by position and throw IndexOutOfBoundsException
     * for an index outside 0 to size()-1.
     */
    public RoomBgBeanItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
