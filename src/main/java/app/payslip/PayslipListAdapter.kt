/*
 * Binds each PayrollPayslip to a row with its name, a start-to-end period and its state, and sets
 * a ListItemClickListener on the root_psli view; PayslipItemClickListener forwards a chosen
 * payslip to the fragment's own listener.
 */
package app.payslip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attendance.ListItemClickListener
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.PayrollPayslip

/** The payslip list; a row click goes to listener through ListItemClickListener. */
class PayslipListAdapter : ListAdapter<PayrollPayslip, PayslipListAdapter.PayslipViewHolder>(PayslipDiffCallback) {

    @JvmField
    var listener: PayslipCallback? = null

    fun setOnItemClickListener(listener: PayslipCallback) {
        this.listener = listener
    }

    /**
     * Keeps the row view as itemRoot so that bind can search it by id.
     */
    class PayslipViewHolder(val itemRoot: View) : RecyclerView.ViewHolder(itemRoot)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayslipViewHolder =
        PayslipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payslip_list, parent, false))

    override fun onBindViewHolder(holder: PayslipViewHolder, position: Int) {
        val payslip = getItem(position)
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_payslip_name).text = payslip.name
        /**
         * With a startDate of "A" and an endDate of "B", the period reads "A - B".
         */
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_payslip_period).text = "${payslip.startDate} - ${payslip.endDate}"
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_payslip_state).text = payslip.state
        holder.itemRoot.findViewById<View>(R.id.root_psli).setOnClickListener(ListItemClickListener(this, position))
    }

    private object PayslipDiffCallback : DiffUtil.ItemCallback<PayrollPayslip>() {
        /**
         * Rows are matched by payslipApplyApproveId rather than by any other id.
         */
        override fun areItemsTheSame(oldItem: PayrollPayslip, newItem: PayrollPayslip): Boolean =
            oldItem.payslipApplyApproveId == newItem.payslipApplyApproveId

        /**
         * A content change is decided by PayrollPayslip's equals.
         */
        override fun areContentsTheSame(oldItem: PayrollPayslip, newItem: PayrollPayslip): Boolean = oldItem == newItem
    }
}

/** Hands a tapped payslip to the fragment's host. */
class PayslipItemClickListener(private val fragment: PayslipListFragment) : PayslipCallback {
    override fun onPayslipReceived(payslip: PayrollPayslip) {
        // If the fragment's listener is null, the safe call skips it and the tap is dropped.
        fragment.listener?.onPayslipClick(payslip)
    }
}
