package androidx.databinding;

/**
 * The component the data binding generator writes for the app: it carries the instances of
 * non-static binding adapters. The project's layouts use none, so it declares no getter.
 */
public interface DataBindingComponent {
}
