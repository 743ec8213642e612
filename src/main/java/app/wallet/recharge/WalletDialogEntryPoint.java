package app.wallet.recharge;

/**
 * Member injection of the recharge sheet (RechargeDialog): the fragment component implements it,
 * and WalletBaseBottomSheet calls it once, on the first attach.
 */
public interface WalletDialogEntryPoint {
    void inject();
}
