package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: the screens' generic bound (`VM extends BaseViewModel`). Work is
 * started in [androidx.lifecycle.viewModelScope] through the `launch` extension of
 * app.util.ViewModelLaunchKt, so it stops when the view model is cleared.
 */
open class BaseViewModel : ViewModel()
