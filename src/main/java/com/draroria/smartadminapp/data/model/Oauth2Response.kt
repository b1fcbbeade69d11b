/*
 * Holds the JSON body of an OAuth2 token response, with access and refresh tokens, expiry, scope
 * and token type, alongside code, message and related fields, as Gson maps them from the annotated
 * keys. It is Parcelable so it can travel between Android components. writeToParcel writes the
 * eleven values in declaration order, and CREATOR reads them back in the same order.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Oauth2Response(
    @field:SerializedName("access_token")
    val accessToken: String?,
    @field:SerializedName("arguments")
    val arguments: List<String>?,
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("exception_type")
    val exceptionType: String?,
    @field:SerializedName("expires_in")
    val expiresIn: String?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("refresh_token")
    val refreshToken: String?,
    @field:SerializedName("scope")
    val scope: String?,
    @field:SerializedName("token_type")
    val tokenType: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        // The list goes through writeStringList, which also encodes a null list, so
        // createStringArrayList can return null for it. It sits second, matching the second read.
        dest.writeStringList(arguments)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(exceptionType)
        dest.writeString(expiresIn)
        dest.writeString(message)
        dest.writeString(name)
        dest.writeString(refreshToken)
        dest.writeString(scope)
        dest.writeString(tokenType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Oauth2Response> = object : Parcelable.Creator<Oauth2Response> {
            override fun createFromParcel(source: Parcel): Oauth2Response {
                return Oauth2Response(
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<Oauth2Response?> {
                return arrayOfNulls(size)
            }
        }
    }

}
