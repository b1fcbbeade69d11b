/*
 * Holds the signed-in user's profile as Gson reads it from JSON and as it moves between Android
 * components through the Parcelable code the Parcelize plugin generates for both this class and
 * the nested address. Every property has a default, so an empty instance can be built with no
 * arguments. Username is the only non-null field and falls back to an empty string. The serialized
 * names map the JSON's snake_case keys onto the properties, so renaming a property leaves the wire
 * format unchanged.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as GET /user/info returns it, cached in table user_info keyed by username.
 * Address is stored in six columns of the same row; internalUser is column user_internal.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class UserInfo(
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("picture")
    var picture: String? = null,
    @SerializedName("sub")
    var sub: Int? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("username")
    var username: String = "",
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("running_contracts")
    var running_contracts: String? = null,
    @SerializedName("zoneinfo")
    var zoneinfo: String? = null,
    @SerializedName("user_internal")
    var internalUser: String? = null
) : Parcelable {

    /**
     * Parcels on its own. Each of its six fields may be absent, and a response without an address
     * object leaves the outer field null.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Address(
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("formatted")
        var formatted: String? = null,
        @SerializedName("locality")
        var locality: String? = null,
        @SerializedName("postal_code")
        var postalCode: String? = null,
        @SerializedName("region")
        var region: String? = null,
        @SerializedName("street_address")
        var streetAddress: String? = null
    ) : Parcelable
}
