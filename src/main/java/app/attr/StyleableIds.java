/*
 * Holds two static int id arrays: three entries in themeAttrs and one in colorAttrs.
 */
package app.attr;

public final class StyleableIds {

    public static final int[] themeAttrs = new int[]{
            16842927,
            16843028,
            16843029
    };

    public static final int[] colorAttrs = new int[]{
            16842931,
    };

}
