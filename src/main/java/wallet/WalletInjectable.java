package wallet;

/**
 * Member injection of WalletActivity: the activity component implements it, and the activity's injector
 * calls it once, when the first context is available.
 */
public interface WalletInjectable {
    void injectWallet();
}
