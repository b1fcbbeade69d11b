/*
 * Holds a payslip record with employee ids, a date range, a name, a state and three nullable
 * visibility flags; the keys come from Gson's SerializedName, and the record can be passed as an
 * Android Parcelable. The fields are mutable vars. writeToParcel and CREATOR.createFromParcel
 * share one field order. Each Boolean? is stored as one or two ints, so null, true and false all
 * survive a round trip.
 */
package com.draroria.smartadminapp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

@SuppressLint("ParcelCreator")
data class PayrollPayslip(
    @JsonKey("apply_employee_id")
    var applyEmployeeId: String? = null,
    @JsonKey("approve_employee_id")
    var approveEmployeeId: String? = null,
    @JsonKey("end_date")
    var endDate: String? = null,
    @JsonKey("make_visible_apply")
    var makeVisibleApply: Boolean? = false,
    @JsonKey("make_visible_approve")
    var makeVisibleApprove: Boolean? = false,
    @JsonKey("name")
    var name: String? = null,
    @JsonKey("payslip_apply_approve_id")
    var payslipApplyApproveId: String? = null,
    @JsonKey("show_payslip")
    var showPayslip: Boolean? = false,
    @JsonKey("start_date")
    var startDate: String? = null,
    @JsonKey("state")
    var state: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(applyEmployeeId)
        out.writeString(approveEmployeeId)
        out.writeString(endDate)
        // Nullable booleans: a 0/1 presence marker, then the value
        val makeVisibleApply = this.makeVisibleApply
        if (makeVisibleApply == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // True writes 1 then 1, false writes 1 then 0, and null writes only the single 0.
            out.writeInt(if (makeVisibleApply) 1 else 0)
        }
        val makeVisibleApprove = this.makeVisibleApprove
        if (makeVisibleApprove == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (makeVisibleApprove) 1 else 0)
        }
        out.writeString(name)
        out.writeString(payslipApplyApproveId)
        val showPayslip = this.showPayslip
        if (showPayslip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showPayslip) 1 else 0)
        }
        out.writeString(startDate)
        out.writeString(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayrollPayslip> =
            object : Parcelable.Creator<PayrollPayslip> {
                override fun createFromParcel(parcel: Parcel): PayrollPayslip{
                    // Arguments run in the order written, which keeps each read aligned with
                    // writeToParcel.
                    return PayrollPayslip(
                        applyEmployeeId = parcel.readString(),
                        approveEmployeeId = parcel.readString(),
                        endDate = parcel.readString(),
                        makeVisibleApply = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        makeVisibleApprove = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        name = parcel.readString(),
                        payslipApplyApproveId = parcel.readString(),
                        showPayslip = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        startDate = parcel.readString(),
                        state = parcel.readString(),
                    )
                }

                // Gives a sized array of nulls for the platform to fill.
                override fun newArray(size: Int): Array<PayrollPayslip?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
