package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/**
 * Starts [block] in the view model's own scope, so it is cancelled when the view model is cleared.
 * Java callers see it as `ViewModelLaunchKt.launch(viewModel, block)`.
 */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launchIn { block() }

/** The same call written with the view model as the first argument: `launch(viewModel) { ... }`. */
@JvmName("launchWith")
fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.launch(block)

/** Another name of [launch], used by some screens. */
fun ViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
