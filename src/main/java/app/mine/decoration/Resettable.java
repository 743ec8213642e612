/*
 * Contract with a single no-argument reset method; the effect is left to implementers.
 */
package app.mine.decoration;

public interface Resettable {
    void reset();
}
