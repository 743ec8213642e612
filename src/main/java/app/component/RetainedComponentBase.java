package app.component;

/**
 * Base type for the retained component that outlives single activities.
 */
public abstract class RetainedComponentBase implements qk.a_2, dagger.hilt.android.internal.managers.ActivityComponentManager.a_3, dagger.hilt.android.internal.managers.c_2.c_3, dagger.hilt.internal.GeneratedComponent {
}
