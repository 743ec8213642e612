package com.star.cosmo.common

/** What a screen's loading indicator shows: the view models post it, the screens observe it. */
enum class LoadingState {
    LOADING,
    HIDE
}
