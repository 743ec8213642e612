/*
 * Carries the user's profile fields with empty or zero defaults and flattens them into a Parcel.
 * The Parcel constructor reads back what writeToParcel writes, and CREATOR exposes that
 * constructor to Android.
 */
package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user's profile as the login answer carries it (LoginUserInfoBean.UserInfo); kept
 * in MMKV with the login, so it is Parcelable. Property names are the payload keys.
 */
data class UserInfoBean(
    var user_id: Int = 0,
    var nick_name: String = "",
    var avatar: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var birthday: String = "",
    var job: String = "",
    var hometown: String = "",
    var private_sign: String = "",
    var album: String = "",
    var user_number: String = "",
    var user_level: Int = 0,
    var live_level: Int = 0,
    var user_level_active: Boolean = false,
    var live_level_active: Boolean = false,
    var identity_verified: Int = 0
) : Parcelable {

    /** Reads the fields in the order [writeToParcel] writes them. */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    /**
     * The write order is the contract with the Parcel constructor: a new field needs its write and
     * its read at the same position, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        // The reading side turns a null from readString into "", since these properties are
        // non-null.
        parcel.writeString(nick_name)
        parcel.writeString(avatar)
        parcel.writeInt(sex)
        parcel.writeInt(age)
        parcel.writeString(birthday)
        parcel.writeString(job)
        parcel.writeString(hometown)
        parcel.writeString(private_sign)
        parcel.writeString(album)
        parcel.writeString(user_number)
        parcel.writeInt(user_level)
        parcel.writeInt(live_level)
        // Booleans go out as one byte, 1 or 0; the reader takes any non-zero byte as true.
        parcel.writeByte(if (user_level_active) 1 else 0)
        parcel.writeByte(if (live_level_active) 1 else 0)
        parcel.writeInt(identity_verified)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean = UserInfoBean(parcel)

        /**
         * newArray only allocates the array, so every slot starts null.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }
}
