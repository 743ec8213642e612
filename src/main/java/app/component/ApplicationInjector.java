/*
 * Declares the single method through which the application instance is passed for injection.
 */
package app.component;

import com.star.cosmo.CosmoApplication;

public interface ApplicationInjector {

    void injectApplication(CosmoApplication cosmoApplication);

}
