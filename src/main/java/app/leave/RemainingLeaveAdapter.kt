/*
 * Inflates one card per RemainingLeaveDemo, writes the category name and a remaining-over-total
 * text, and lets the RemainingLeaveDiff object supply identity by id and change detection by
 * equals.
 */
package app.leave

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.demo_model.RemainingLeaveDemo

/**
 * The remaining-leave cards: category name and "remaining / total" days, matched by id.
 */
class RemainingLeaveAdapter : ListAdapter<RemainingLeaveDemo, RemainingLeaveAdapter.RemainingLeaveViewHolder>(RemainingLeaveDiff) {

    class RemainingLeaveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A Kotlin object, so one stateless instance serves every adapter.
     */
    object RemainingLeaveDiff : DiffUtil.ItemCallback<RemainingLeaveDemo>() {
        override fun areItemsTheSame(oldItem: RemainingLeaveDemo, newItem: RemainingLeaveDemo) = oldItem.id == newItem.id
        /**
         * Relies on RemainingLeaveDemo's equals; a difference in any field it compares rebinds the
         * card.
         */
        override fun areContentsTheSame(oldItem: RemainingLeaveDemo, newItem: RemainingLeaveDemo) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RemainingLeaveViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_remaining_leave, parent, false))

    override fun onBindViewHolder(holder: RemainingLeaveViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.tv_lrl_category_name).text = item.categoryName
        // The string template joins the two numbers with " / ": a remainingLeave of 4 and a
        // totalLeave of 12 show as "4 / 12".
        holder.itemView.findViewById<TextView>(R.id.tv_lrl_remaining).text = "${item.remainingLeave} / ${item.totalLeave}"
    }
}
