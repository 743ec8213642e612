/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.room2;

public final class EmptyHolder {
}
