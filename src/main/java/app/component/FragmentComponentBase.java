package app.component;

/**
 * Base type for the fragment-level component, which also receives the application instance.
 */
public abstract class FragmentComponentBase implements ApplicationInjector, app.entry.ApplicationEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.a_3, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
