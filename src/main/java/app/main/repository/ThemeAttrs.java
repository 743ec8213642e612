package app.main.repository;

public final class ThemeAttrs {

    // Attribute resource ids, in the order they are read from the theme.
    public static final int[] attrIds = {2130969345, 2130969841, 2130969842, 2130970108, 2130970198, 2130970199};
}
