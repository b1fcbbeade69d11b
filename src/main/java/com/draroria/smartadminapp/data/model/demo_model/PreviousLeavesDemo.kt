/*
 * Describes one past leave: its category, description, status, date range and day count, where
 * only id is non-null.
 */
package com.draroria.smartadminapp.data.model.demo_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviousLeavesDemo(
    var id: String,
    var categoryName: String?,
    var description: String?,
    var status: String?,
    var fromDate: String?,
    var toDate: String?,
    var dayCount: Float?,
) : Parcelable
