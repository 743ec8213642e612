/*
 * Abstract type with an empty body combining the application injector with Hilt's
 * application-level entry points for fragment context handling and retained component building.
 */
package app.component;

public abstract class FragmentComponentBase implements ApplicationInjector, app.entry.ApplicationEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
