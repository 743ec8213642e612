/*
 * Entry point the bottom sheet casts its component to; inject is called once per dialog, on its
 * first attach.
 */
package app.wallet.recharge;

public interface FirstChargeDialogEntryPoint {
    void inject();
}
