/*
 * View model with no fields or behavior beyond what BaseViewModel provides.
 */
package com.star.cosmo.main.user;

import app.main.repository.ApiHolder;
import viewmodel.BaseViewModel;

public final class MainUserViewModel extends BaseViewModel {

    public MainUserViewModel(final ApiHolder repository) {
    }

}
