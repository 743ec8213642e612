/*
 * A list of Cp values. Its Object-typed lookup and removal methods first reject any argument that
 * is not a Cp, returning -1 or false, and otherwise cast it and forward to Cp-typed overloads that
 * call the ArrayList versions. Size and index removal also pass through named helpers to the
 * inherited methods.
 */
package com.star.cosmo.room.bean.signalling;

import java.util.ArrayList;

public final class RelationStart extends ArrayList<Cp> {
    public boolean contains(Cp cp) {
        return super.contains(cp);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Cp cp) {
        return super.indexOf(cp);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Cp)) {
            return -1;
        }
        // The cast makes overload resolution pick lastIndexOf(Cp), so this call does not recurse
        // into itself.
        return lastIndexOf((Cp) obj);
    }

    public final Cp removeAtIndex(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Cp)) {
            return false;
        }
        return contains((Cp) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Cp)) {
            return -1;
        }
        return indexOf((Cp) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Cp)) {
            return false;
        }
        return remove((Cp) obj);
    }

    public Cp removeAt(int index) {
        // This resolves to the inherited remove(int), so it removes by position.
        return remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int lastIndexOf(Cp cp) {
        return super.lastIndexOf(cp);
    }

    public boolean remove(Cp cp) {
        return super.remove(cp);
    }
}
