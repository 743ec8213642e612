/*
 * Abstract type with an empty body joining Hilt's ActivityRetainedComponent with its builder and
 * lifecycle entry points, which RetainedComponentImpl implements.
 */
package app.component;

public abstract class RetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
