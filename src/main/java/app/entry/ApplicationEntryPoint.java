package app.entry;

import app.net.CommonApiService;

import mf.ComponentHolder;

/**
 * What the application component hands to code outside injection: the shared Retrofit (through
 * {@link ComponentHolder}, so {@code EntryPointAccessors.fromApplication} finds it) and the
 * app-wide API service.
 */
public interface ApplicationEntryPoint extends ComponentHolder {

    CommonApiService getCommonApiService();
}
