/*
 * Immutable pair of double coordinates, X then Y, set once in the constructor.
 */
package app.util2;

public final class DoublePoint {
    public final double coordX;

    public final double coordY;

    public DoublePoint(double coordX, double coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }
}
