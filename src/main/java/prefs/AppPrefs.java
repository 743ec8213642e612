package prefs;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The two switches of the general settings page, kept in MMKV so they survive restarts; every write is saved
 * at once. Get the shared instance from {@link PrefsKt#getAppPrefs()}.
 */
public final class AppPrefs {
    /** The delegated properties of this holder: 0 is switchState, 1 is switchSetting. */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class, "switchState", "getSwitchState()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class, "switchSetting", "getSwitchSetting()Z", 0))
    };

    public final ReadWriteProperty<Object, Boolean> switchState$delegate = new BooleanPref(true);
    public final ReadWriteProperty<Object, Boolean> switchSetting$delegate = new BooleanPref(true);

    AppPrefs() {
    }

    public final boolean getSwitchState() {
        return switchState$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final boolean getSwitchSetting() {
        return switchSetting$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /** A boolean stored in the default MMKV under the property's name. */
    private static final class BooleanPref implements ReadWriteProperty<Object, Boolean> {
        private final boolean defaultValue;

        BooleanPref(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }

        @Override
        public Boolean getValue(Object thisRef, KProperty<?> property) {
            return MMKV.defaultMMKV().decodeBool(property.getName(), defaultValue);
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
            MMKV.defaultMMKV().encode(property.getName(), value);
        }
    }
}
