package coins;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The user's spendable diamond balance as the wallet screen last loaded it, kept for the process so
 * the screen can show it at once when it opens again, before its own request answers.
 */
public final class WalletCoins {
    /** The delegated properties of this holder, in the order the compiler numbers them: 0 is balance. */
    public static final KProperty<?>[] delegatedProperties = new KProperty<?>[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(WalletCoins.class, "balance", "getBalance()I", 0))
    };

    public static final WalletCoins walletManager = new WalletCoins();

    /** Holds the balance; 0 until the wallet screen loads one. */
    public final ReadWriteProperty<Object, Integer> balanceDelegate = new ReadWriteProperty<Object, Integer>() {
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

    private WalletCoins() {
    }

    public final int getBalance() {
        return balanceDelegate.getValue(this, delegatedProperties[0]);
    }
}
