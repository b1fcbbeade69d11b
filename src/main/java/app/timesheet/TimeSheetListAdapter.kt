/*
 * Binds timesheet records to RecyclerView rows through ListAdapter, which diffs each submitted
 * list with TimeSheetDiffCallback and rebinds only rows it finds changed. Each bind fills the
 * row's text views, showing "N/A" where a field's text is "false". Planned and actual decimal
 * hours are turned into H:MM by the view holder's formatHours. A tap on a row's root layout goes
 * to ListItemClickListener with this adapter and the row's position.
 */
package app.timesheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attendance.ListItemClickListener
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.TimeSheet
import java.util.Locale

class TimeSheetListAdapter : ListAdapter<TimeSheet, TimeSheetListAdapter.TimeSheetViewHolder>(
    TimeSheetDiffCallback
) {

    /**
     * Set by MyTimeSheetsFragment right after the adapter is created; null before then.
     */
    @JvmField var listener: TimeSheetSelectionListener? = null



    /**
     * Holds the inflated row; its text views are looked up by id on every bind rather than cached
     * here.
     */
    inner class TimeSheetViewHolder(val itemRoot: View, context: Context?) : RecyclerView.ViewHolder(itemRoot) {
       val rootLayout: LinearLayout = itemRoot.findViewById(R.id.root_tsi)


        /**
         * Turns decimal hours into "H:MM". The two digits after "." are read as hundredths of an
         * hour and rounded to whole minutes. For example, "7.5" becomes "7.50", then 60*50/100
         * = 30, giving "7:30". "1.01" gives round(0.6) = 1, so "1:01", and "7.99" gives 7:59. Input
         * that does not parse as a number throws NumberFormatException.
         */
        fun formatHours(planned_hr: String): String {

            // Fixed locale so the decimal separator is always "."
            val plannedHr = String.format(Locale.US, "%.2f", planned_hr.toDouble())
            // "%.2f" has already rounded to two places, so "7.999" becomes "8.00" and then "8:00",
            // and pArr[1] holds two digits.
            val pArr = plannedHr.split(".")
            val decimalVal = (Math.round(60 * pArr[1].toDouble() / 100)).toInt()

            return StringBuilder().let {

                it.append(pArr[0])

                if (decimalVal < 10) {
                    it.append(":0")
                    it.append(decimalVal)
                } else {
                    it.append(":")
                    it.append(decimalVal)
                }

                it.toString()

            }



        }

    }

    /**
     * Each field's text is compared with "false"; a match shows "N/A", or "00.00" for hours, which
     * formatHours turns into "0:00". Achievement gets a "%" suffix, so 80 shows as "80%".
     */
    override fun onBindViewHolder(holder: TimeSheetViewHolder, position: Int) {
        val currentItem = getItem(position)

        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_datetime).text =
            if (currentItem.date == "false") "N/A" else currentItem.date
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_description).text =
            if (currentItem.description == "false") "N/A" else currentItem.description
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_project).text =
            if (currentItem.projectName == "false") "N/A" else currentItem.projectName
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_task).text =
            if (currentItem.taskName == "false") "N/A" else currentItem.taskName
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_planned).text =
            holder.formatHours(if (currentItem.planned_hr.toString() == "false") "00.00" else currentItem.planned_hr.toString())
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_actual).text =
            holder.formatHours(if (currentItem.actual_hr.toString() == "false") "00.00" else currentItem.actual_hr.toString())
        holder.itemRoot.findViewById<TextView>(R.id.tv_li_timesheet_achieve).text =
            if ("${currentItem.achievement}" == "false") "N/A" else "${currentItem.achievement}%"

        // Click listener for the item
        holder.rootLayout.setOnClickListener(ListItemClickListener(this, position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSheetViewHolder {
        return TimeSheetViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_timesheet_list, parent,  false),
            parent.context
        )
    }


    /**
     * ListAdapter uses this to decide which rows were added, removed or changed between lists.
     */
    private object TimeSheetDiffCallback : DiffUtil.ItemCallback<TimeSheet>() {

        /**
         * Identity also covers date, description, project and task names, so editing any of these
         * counts as one row removed and another inserted rather than a change in place.
         */
        override fun areItemsTheSame(oldItem: TimeSheet, newItem: TimeSheet): Boolean =
            oldItem.id == newItem.id &&
                    oldItem.date == newItem.date &&
                    oldItem.description == newItem.description &&
                    oldItem.projectName == newItem.projectName &&
                    oldItem.taskName == newItem.taskName

        /**
         * Contents are compared by id, hours and achievement, so a change to the hours or the
         * achievement alone rebinds the row.
         */
        override fun areContentsTheSame(oldItem: TimeSheet, newItem: TimeSheet): Boolean =
            oldItem.id == newItem.id && oldItem.planned_hr == newItem.planned_hr &&
                    oldItem.actual_hr == newItem.actual_hr && oldItem.achievement == newItem.achievement
    }

}
