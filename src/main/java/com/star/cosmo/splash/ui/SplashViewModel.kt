package com.star.cosmo.splash.ui

import pages.SplashRepository
import viewmodel.BaseViewModel

/**
 * View model of the splash screen, made by the app's view-model factory.
 */
class SplashViewModel(val repository: SplashRepository) : BaseViewModel()
