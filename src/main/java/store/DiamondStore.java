package store;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The diamonds (balance plus gains) the older wallet screen last loaded, kept for the process so
 * the screen shows them at once when it opens again.
 */
public final class DiamondStore {
    /** The delegated properties of this holder: 0 is diamond. */
    public static final KProperty<?>[] delegatedProperties = new KProperty<?>[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DiamondStore.class, "diamond", "getDiamond()I", 0))
    };

    public static final DiamondStore instance = new DiamondStore();

    /** Holds the diamonds; 0 until the wallet screen loads them. */
    public final ReadWriteProperty<Object, Integer> diamondDelegate = new ReadWriteProperty<Object, Integer>() {
        private int value;

        @Override
        public Integer getValue(Object thisRef, KProperty<?> property) {
            return value;
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Integer newValue) {
            value = newValue;
        }
    };

    private DiamondStore() {
    }

    public final int getDiamond() {
        return diamondDelegate.getValue(this, delegatedProperties[0]);
    }
}
