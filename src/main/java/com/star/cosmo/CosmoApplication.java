/*
 * Application class that inherits all of its behavior from InjectableApplication.
 */
package com.star.cosmo;

import app.component.InjectableApplication;

public final class CosmoApplication extends InjectableApplication {
}
