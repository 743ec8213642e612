/*
 * Holds a fixed-size array for pooled objects along with a count of those stored, which starts at
 * 0. A max size of zero or less is rejected with IllegalArgumentException.
 */
package app.util2;

/**
 * Fixed-capacity storage for pooled objects.
 */
public final class ObjectPool<T> {
    public final Object[] items;

    public int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxSize];
    }
}
