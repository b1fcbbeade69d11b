package com.draroria.smartadminapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One message of a discuss channel; body is HTML.
 */
@Parcelize
data class DiscussMessage(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("attachments")
    val attachments: String? = null,
    @field:SerializedName("author_id")
    val authorId: String? = null,
    @field:SerializedName("author_name")
    val authorName: String? = null,
    @field:SerializedName("body")
    val body: String? = null,
    @field:SerializedName("create_uid")
    val createUid: String? = null,
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("write_name")
    val writeName: String? = null,
    @field:SerializedName("write_uid")
    val writeUid: String? = null
) : Parcelable
