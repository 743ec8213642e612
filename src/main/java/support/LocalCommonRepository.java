package support;

/**
 * The local (on-device) side of the app-wide data that CommonViewModel holds next to the network
 * CommonRepository; the component creates one per CommonViewModel.
 */
public final class LocalCommonRepository {
}
