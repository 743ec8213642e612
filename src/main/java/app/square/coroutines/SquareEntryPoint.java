package app.square.coroutines;

/**
 * The square's injection points on the component: the moment screens (publish, comment) and the
 * square fragments ask the component to inject them through these.
 */
public interface SquareEntryPoint {
    void injectSquare();

    void refreshSquare();

    void injectSquareFragment();

    void injectSquarePage();
}
