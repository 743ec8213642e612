package com.star.cosmo.base.mvvm.vm;

import viewmodel.BaseViewModel;

/** @noinspection unused*/
public final class EmptyViewModel extends BaseViewModel {
}
