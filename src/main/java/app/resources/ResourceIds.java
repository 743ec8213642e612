/*
 * Holds two public static int arrays of ascending consecutive values, nine in the first and
 * thirty-eight in the second. The arrays are mutable, so a write through either field is seen by
 * every reader.
 */
package app.resources;

public final class ResourceIds {

    public static final int[] themeAttrIds = {2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969129};

    public static final int[] colorAttrIds = {2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664,
            2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
            2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682,
            2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691,
            2130969692, 2130969693, 2130969694, 2130969695};
}
