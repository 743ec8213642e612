package app.component;

/**
 * Base type for the view-level component.
 */
public abstract class ViewComponentBase implements tk.d_2.a_2, dagger.hilt.internal.GeneratedComponent {
}
