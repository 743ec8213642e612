package com.star.cosmo.web.ui

import pages.WebRepository
import viewmodel.BaseViewModel

/** View model of the web pages (WebActivity, WebActivityV2, FullScreenWebActivity). */
class WebViewModel(val repository: WebRepository) : BaseViewModel()
