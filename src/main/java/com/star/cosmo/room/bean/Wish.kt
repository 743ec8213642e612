/*
 * Holds a gift wish with its target and achieved counts, and is Parcelable; the Parcel constructor
 * and writeToParcel must keep the same six fields in the same order.
 */
package com.star.cosmo.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Wish(
    val gift_diamond: Int,
    val gift_id: Int,
    val gift_img: String,
    val gift_name: String,
    var real_num: Int,
    val wish_num: Int
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so gift_img and gift_name are
     * never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?:"",
        parcel.readString() ?:"",
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gift_diamond)
        parcel.writeInt(gift_id)
        parcel.writeString(gift_img)
        parcel.writeString(gift_name)
        parcel.writeInt(real_num)
        parcel.writeInt(wish_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds each Wish through the Parcel constructor; newArray returns a null-filled array of
     * the given size.
     */
    companion object CREATOR : Parcelable.Creator<Wish> {
        override fun createFromParcel(parcel: Parcel): Wish {
            return Wish(parcel)
        }

        override fun newArray(size: Int): Array<Wish?> {
            return arrayOfNulls(size)
        }
    }
}
