package app.request

import androidx.lifecycle.ViewModel
import app.util.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts a request block in the view model's scope (see app.util.ViewModelLaunchKt.launch). */
fun ViewModel.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

/** The same call with the view model as the first argument: `launchRequest(viewModel) { ... }`. */
@JvmName("launchRequestWith")
fun launchRequest(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.launch(block)
