/*
 * Holds a CP room's state and makes it Parcelable, so it can be passed through an Android Bundle
 * or Intent. writeToParcel writes the twelve Int and two String fields in declaration order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.star.cosmo.room.bean.signalling

import android.os.Parcel
import android.os.Parcelable

//cp房间状态
data class Cp (
    val cp_id: Int, //cp关系Id
    val cp_name: String,  //cp图标 nfs地址
    val expired_time: Int, //活动过期结束时间
    val group: Int,  //活动人气
    val is_achieved: Int, //是否达成目标
    val keep_days: Int, //cp维持天数
    val left_user_id: Int,   //cp左侧人员
    val real_val: Int,  //当前receivePB亲密度
    val result: String,  //cp结果
    val right_user_id: Int,  //cp右侧人员
    val room_id: Int,  //房间id
    val status: Int,  //cp活动状态
    val target_val: Int,  //cp进入下一阶段所需值
    val time_left: Int  //剩余时间
):Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly, and a null String read back is replaced
     * with "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * A field added or moved here must change in the Parcel constructor too, or every later value
     * lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cp_id)
        parcel.writeString(cp_name)
        parcel.writeInt(expired_time)
        parcel.writeInt(group)
        parcel.writeInt(is_achieved)
        parcel.writeInt(keep_days)
        parcel.writeInt(left_user_id)
        parcel.writeInt(real_val)
        parcel.writeString(result)
        parcel.writeInt(right_user_id)
        parcel.writeInt(room_id)
        parcel.writeInt(status)
        parcel.writeInt(target_val)
        parcel.writeInt(time_left)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cp> {
        override fun createFromParcel(parcel: Parcel): Cp {
            return Cp(parcel)
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Cp?> {
            return arrayOfNulls(size)
        }
    }

}
