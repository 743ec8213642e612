/*
 * Mutable 2D transform that starts as the identity, with no translation, scale 1 on both axes, and
 * unlocked.
 */
package app.util2;

public final class Transform {
    public boolean locked;

    public float translateX;

    public float translateY;

    public float scaleX = 1f;

    public float scaleY = 1f;
}
