/*
 * Abstract type with an empty body joining Hilt's ViewModelComponent with its view model factories
 * entry point.
 */
package app.component;

public abstract class ViewComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
