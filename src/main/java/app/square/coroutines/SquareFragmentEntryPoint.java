package app.square.coroutines;

/**
 * The square's injection points on the fragment component: the square fragments ask the component
 * to inject them through these.
 */
public interface SquareFragmentEntryPoint {
    void injectSquareFragment();

    void injectSquarePage();
}
