package app.binding.attr;

/**
 * Holds a one-element attribute id array for a styled-attributes lookup.
 */
public final class AttrIds {
    public static final int[] attrIds;

    static {
        // a single attribute resource id
        int[] iArr = new int[1];
        iArr[0] = 2130969350;
        attrIds = iArr;
    }
}
