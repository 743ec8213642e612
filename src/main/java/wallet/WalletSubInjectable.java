package wallet;

/**
 * Member injection of WalletActivityV2: the activity component implements it, and the activity's injector
 * calls it once, when the first context is available.
 */
public interface WalletSubInjectable {
    void injectWalletSub();
}
