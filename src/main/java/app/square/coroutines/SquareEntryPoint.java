package app.square.coroutines;

/**
 * The square's injection points on the activity component: the moment screens (publish, comment)
 * ask the component to inject them through these. The square fragments use SquareFragmentEntryPoint.
 */
public interface SquareEntryPoint {
    void injectSquare();

    void refreshSquare();
}
