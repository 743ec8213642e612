/*
 * Lists relation kinds, each pairing a numeric code with a mipmap animation resource, and builds a
 * static code-to-resource lookup when the class loads.
 */
package com.star.cosmo.room.view;

import java.util.LinkedHashMap;

import top.symimi.mycy.R;

public enum RelationType  {
  BESTIE(2, R.mipmap.room_relation_anim_bestie),
  DUCHONG(1, R.mipmap.room_relation_anim_duchong),
  LIANQIAO(3, R.mipmap.room_relation_anim_lianqiao),
  SHITU(5, R.mipmap.room_relation_anim_shitu),
  BRO(6, R.mipmap.room_relation_anim_bro),
  LOVE(8, R.mipmap.room_relation_anim_love),
  YIQIN(7, R.mipmap.room_relation_anim_yiqin),
  EX(4, R.mipmap.room_relation_anim_ex);

  public final int code;
  public final int animRes;

  /**
   * 关系类型。
   *
   * @param code 类型
   * @param animRes 资源
   */
  RelationType(int code, int animRes) {
    this.code = code;
    this.animRes = animRes;
  }

  /**
   * Keyed by code in declaration order. All codes are distinct, so no entry is overwritten.
   * Looking up an unknown code returns null.
   */
  public static final LinkedHashMap<Integer, Integer> animResByCode;

  static {
    RelationType[] values = RelationType.values();
    int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
    // For the eight constants mapCapacity yields 11, so the floor of 16 applies.
    if (capacity < 16) {
      capacity = 16;
    }
    LinkedHashMap<Integer, Integer> map = new LinkedHashMap<Integer, Integer>(capacity);
    for (RelationType type : values) {
      map.put(type.code, type.animRes);
    }
    animResByCode = map;
  }
}
