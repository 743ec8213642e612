package app.compat;

/**
 * Declares an empty final class with no members or constructor code.
 */
public final class UnusedHolderA {
}
