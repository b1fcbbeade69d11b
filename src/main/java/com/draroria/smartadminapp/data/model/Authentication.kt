/*
 * Holds an access token with its expiry, token type, scope and state in a Parcelable form.
 * expiresIn is the only nullable number, written as an int flag and then a long when present. The
 * strings are written directly and read back in the same order by CREATOR.
 */
package com.draroria.smartadminapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class Authentication(
    var accessToken: String,
    var expiresIn: Long?,
    var tokenType: String?,
    var scope: String?,
    var state: String?
) : Parcelable {

    constructor() : this("", null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        // Flag 0 means no expiry value follows, and flag 1 means a long follows.
        expiresIn.let {
            if (it == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(tokenType)
        parcel.writeString(scope)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Authentication> {
            override fun createFromParcel(parcel: Parcel): Authentication {
                // accessToken is non-null, so its read uses !!. The last three strings come back
                // as written, nulls included.
                return Authentication(
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Authentication?> {
                return arrayOfNulls(size)
            }
        }
    }
}
