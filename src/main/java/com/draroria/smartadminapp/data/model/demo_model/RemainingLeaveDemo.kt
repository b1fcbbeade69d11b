/*
 * Pairs a leave category with its total and remaining amounts as nullable Floats, while id cannot
 * be null.
 */
package com.draroria.smartadminapp.data.model.demo_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemainingLeaveDemo(
    var id: String,
    var categoryName: String?,
    var totalLeave: Float?,
    var remainingLeave: Float?
) : Parcelable
