/*
 * Holds a login result (signature, registration flag, token, user info, guild and phone), mapped
 * from JSON keys and passed between Android components through a Parcel.
 */
package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginUserInfoBean(
    @SerializedName("UserSig")
    val UserSig: String?,
    val IsReg: Boolean,
    @SerializedName("Token")
    val Token: String?,
    @SerializedName("UserInfo") var userInfo: UserInfoBean?,
    @SerializedName("Guild")
    var Guild: Guild?,
    @SerializedName("Phone")
    val phone: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null signature or token
     * comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readByte() != 0.toByte(),
        parcel.readString()?:"",
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readString()?:""
    )

    /**
     * Writes the Boolean as one byte, 1 for true and 0 for false; the constructor treats any
     * nonzero byte as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(UserSig)
        parcel.writeByte(if (IsReg) 1 else 0)
        parcel.writeString(Token)
        parcel.writeParcelable(userInfo, flags)
        parcel.writeParcelable(Guild, flags)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LoginUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): LoginUserInfoBean {
            return LoginUserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<LoginUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
