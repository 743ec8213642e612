/*
 * Holds a list of Cp items and narrows the Object-typed lookup and removal methods of ArrayList,
 * so any non-Cp argument is answered without a search. Typed overloads do the real work by calling
 * the ArrayList versions.
 */
package com.star.cosmo.room.bean;

import com.star.cosmo.room.bean.signalling.Cp;

import java.util.ArrayList;

public final class CpListBean extends ArrayList<Cp> {
    public boolean contains(Cp cp) {
        return super.contains((Object) cp);
    }

    public int indexOf(Cp cp) {
        return super.indexOf((Object) cp);
    }

    public int lastIndexOf(Cp cp) {
        return super.lastIndexOf((Object) cp);
    }

    public final Cp removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) is false and indexOf(null) is -1
        // even when the list holds a null element.
        if (obj instanceof Cp) {
            return contains((Cp) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Cp) {
            return indexOf((Cp) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Cp) {
            return lastIndexOf((Cp) obj);
        }
        return -1;
    }

    public boolean remove(Cp cp) {
        return super.remove((Object) cp);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Cp) {
            return remove((Cp) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public Cp removeAt(int i) {
        return super.remove(i);
    }

    /**
     * getSize() reads super.size(), so this pair cannot loop; making getSize() call size() would
     * recurse without end.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
