/*
 * Holds two public static final int arrays, of six values and one.
 */
package app.lifecycle;

public final class StyleIds {
    public static final int[] groupAttrIds = {2130968804, 2130968805, 2130969577, 2130970227, 2130970228, 2130970229};
    public static final int[] singleAttrIds = {2130969318};

}
