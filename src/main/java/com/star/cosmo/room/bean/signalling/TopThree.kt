/*
 * Carries a room id and a list of charm users between Android components as a Parcelable, with the
 * nested CharmUser type also parcelable. TopThree writes its list through each CharmUser's
 * writeToParcel and reads it back through CharmUser.CREATOR, so field order must match on both
 * sides.
 */
package com.star.cosmo.room.bean.signalling

import android.os.Parcel
import android.os.Parcelable

data class TopThree(
    val charm_users: List<CharmUser>,
    val room_id: Int
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, list first and then room id; the !! throws if the
     * parcel held a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CharmUser.CREATOR)!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList stores a count and then each element, the layout createTypedArrayList
        // expects.
        parcel.writeTypedList(charm_users)
        parcel.writeInt(room_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class CharmUser(
        val avatar: String,
        val nickname: String,
        val user_id: Int,
        val user_number: Int
    ) : Parcelable {
        /**
         * A null string read here becomes an empty string, so a null never survives the round
         * trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeString(nickname)
            parcel.writeInt(user_id)
            parcel.writeInt(user_number)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CharmUser> {
            override fun createFromParcel(parcel: Parcel): CharmUser {
                return CharmUser(parcel)
            }

            override fun newArray(size: Int): Array<CharmUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TopThree> {
        override fun createFromParcel(parcel: Parcel): TopThree {
            return TopThree(parcel)
        }

        override fun newArray(size: Int): Array<TopThree?> {
            return arrayOfNulls(size)
        }
    }
}
