/*
 * Holds its elements in whichever list the list field points to: at first the shared kotlin
 * EmptyList singleton, then a private ArrayList made on the first add, removeAt or set. Reads
 * through get and getSize never copy. Each write copies only while list is still the same object
 * as emptyList, so an ArrayList that later becomes empty again stays in place.
 */
package app.collect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractMutableList;
import kotlin.collections.EmptyList;

/** Starts out backed by a shared empty list and copies it into its own ArrayList on the first write. */
public final class CopyOnWriteList<T> extends AbstractMutableList<T> implements RandomAccess, Serializable {

    public final List<T> emptyList;
    public List<? extends T> list;

    public CopyOnWriteList() {
        emptyList = EmptyList.INSTANCE;
        list = emptyList;
    }

    @Override
    public final void add(int i, T t) {
        if (list == emptyList) {
            list = new ArrayList<T>(emptyList);
        }
        ((ArrayList<T>) list).add(i, t);
    }

    @Override
    public final int getSize() {
        return list.size();
    }

    @Override
    public final T removeAt(int i) {
        if (list == emptyList) {
            list = new ArrayList<T>(emptyList);
        }
        return list.remove(i);
    }

    @Override
    public final T get(int i) {
        return list.get(i);
    }

    @Override
    public final T set(int i, T t) {
        if (list == emptyList) {
            list = new ArrayList<T>(emptyList);
        }
        return ((ArrayList<T>) list).set(i, t);
    }
}
