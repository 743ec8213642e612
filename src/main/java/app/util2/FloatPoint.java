/*
 * Immutable pair of float coordinates, X then Y, fixed at construction.
 */
package app.util2;

public final class FloatPoint {
    public final float coordX;

    public final float coordY;

    public FloatPoint(float coordX, float coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }
}
