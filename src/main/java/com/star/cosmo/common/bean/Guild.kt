/*
 * Guild record that can pass between Android components as a Parcelable, written and read back
 * field by field in a fixed order.
 */
package com.star.cosmo.common.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Guild(
    var guild_name: String,
    var guild_number: Int,
    var guild_id: Int
) : Parcelable {
    /**
     * Reads name, number and id in the same order writeToParcel writes them; a null name throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guild_name)
        parcel.writeInt(guild_number)
        parcel.writeInt(guild_id)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android can rebuild Guild objects.
     */
    companion object CREATOR : Parcelable.Creator<Guild> {
        override fun createFromParcel(parcel: Parcel): Guild {
            return Guild(parcel)
        }

        override fun newArray(size: Int): Array<Guild?> {
            return arrayOfNulls(size)
        }
    }
}
