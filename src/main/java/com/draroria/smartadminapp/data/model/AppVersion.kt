/*
 * Carries three version strings read from the JSON keys version_code, version_min and version_max,
 * and parcels them as three nullable strings in that order.
 */
package com.draroria.smartadminapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppVersion (
    @field:SerializedName("version_code")
    var versionCode: String?,

    @field:SerializedName("version_min")
    var versionMin: String?,

    @field:SerializedName("version_max")
    var versionMax: String?,
) : Parcelable {

    /**
     * CREATOR reads the strings back in this order; any of the three may be null, so reading them
     * needs no non-null assertion.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(versionCode)
        out.writeString(versionMin)
        out.writeString(versionMax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersion> {
            override fun createFromParcel(parcel: Parcel): AppVersion {
                return AppVersion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AppVersion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
