/*
 * Lists the relation kinds, each with a numeric code and an icon resource. byCode is built once
 * when the enum loads, so an icon can be looked up by code.
 */
package app.profile;

import java.util.LinkedHashMap;

import top.symimi.mycy.R;

public enum RelationType {
    BESTIE(2, R.mipmap.main_relation_icon_bestie),
    DUCHONG(1, R.mipmap.main_relation_icon_duchong),
    LIANQIAO(3, R.mipmap.main_relation_icon_lianqiao),
    SHITU(5, R.mipmap.main_relation_icon_shitu),
    BRO(6, R.mipmap.main_relation_icon_bro),
    LOVE(8, R.mipmap.main_relation_icon_love),
    YIQIN(7, R.mipmap.main_relation_icon_yiqin),
    EX(4, R.mipmap.main_relation_icon_ex);

    // relation code -> icon resource
    public static final LinkedHashMap byCode;
    public final int code;
    public final int iconRes;

    static {
        RelationType[] values = values();
        // The capacity is at least 16. The map keeps declaration order, and because the eight
        // codes 1 to 8 are distinct, no entry is overwritten.
        int d = kotlin.collections.MapsKt.mapCapacity(values.length);
        if (d < 16) {
            d = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(d);
        for (RelationType relationType : values) {
            linkedHashMap.put(Integer.valueOf(relationType.code), Integer.valueOf(relationType.iconRes));
        }
        byCode = linkedHashMap;
    }

    private RelationType(int i, int i10) {
        this.code = i;
        this.iconRes = i10;
    }
}
