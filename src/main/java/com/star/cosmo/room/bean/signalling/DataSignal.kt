package com.star.cosmo.room.bean.signalling

/**
 * Plain signalling payload with no Parcelable support; attach holds caller-defined JSON left
 * unparsed here.
 */
data class DataSignal  (
    val FromId:Int,//:发出方id
    val ToId:Int, //:目标id
    val attach :String,  //附件，自己定义json字段
    val create_time: Int,
    val remark: String,  //文字描述
    val sub_type: Int,  //子类型
)
