/*
 * Holds a room's id, name and cover, written to and read from a Parcel by hand so it can travel in
 * a Bundle or Intent.
 */
package com.star.cosmo.home.bean

import android.os.Parcel
import android.os.Parcelable

data class FootMarkBean(
    val id : Int,
    val roomName : String,
    val roomCover : String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, an int and then two strings; a
     * null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(roomName)
        parcel.writeString(roomCover)
    }

    companion object CREATOR : Parcelable.Creator<FootMarkBean> {
        override fun createFromParcel(parcel: Parcel): FootMarkBean {
            return FootMarkBean(parcel)
        }

        override fun newArray(size: Int): Array<FootMarkBean?> {
            return arrayOfNulls(size)
        }
    }
}
