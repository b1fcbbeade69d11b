/*
 * Shows Requisition objects as RecyclerView rows. onCreateViewHolder inflates
 * item_requisition_list into a RequisitionViewHolder that holds the row's root LinearLayout.
 * onBindViewHolder writes the sequence, the responsible person, the date and a stage label into
 * four TextViews, and StageFormatter turns the raw stage key into display text.
 * RequisitionDiffCallback tells ListAdapter which rows of a newly submitted list match old rows by
 * id, and whether their fields changed.
 */
package app.requisition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.draroria.smartadminapp.data.model.Requisition;

public final class RequisitionListAdapter
        extends ListAdapter {
    /**
     * The constructor does not set this field, so it stays null until a caller assigns it.
     */
    public RequisitionListener listener;

    public RequisitionListAdapter() {
        super(RequisitionDiffCallback.instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        final RequisitionViewHolder requisitionViewHolder2 = (RequisitionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(requisitionViewHolder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        final Requisition requisition = (Requisition) item;
        Intrinsics.checkNotNullParameter(requisition, "requisition");
        TextView textView = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_number);
        String sequence = requisition.getSequence();
        // The literal "false" stands for an absent value, so it is shown as "N/A". Other values,
        // including null, are passed through unchanged.
        if (Intrinsics.areEqual(sequence, "false")) {
            sequence = "N/A";
        }
        textView.setText(sequence);
        TextView textView2 = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_responsible);
        String responsible = requisition.getResponsible();
        if (Intrinsics.areEqual(responsible, "false")) {
            responsible = "N/A";
        }

        // stringPlus concatenates, so "false" ends up as "Responsible: N/A", and a null value
        // would be shown as "Responsible: null".
        textView2.setText(Intrinsics.stringPlus("Responsible: ", responsible));
        TextView textView3 = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_date);
        String requisitionDate = requisition.getRequisitionDate();
        if (Intrinsics.areEqual(requisitionDate, "false")) {
            requisitionDate = "N/A";
        }

        textView3.setText(Intrinsics.stringPlus("Date: ", requisitionDate));
        TextView textView4 = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_stage);
        String stage = requisition.getStage();
        // This throws NullPointerException when stage is null, so every bound Requisition must
        // carry a stage. The switch in stageLabel would also throw on null.
        Intrinsics.checkNotNull(stage);
        // kind 0 affects only toString, not the label. Example: "po_created" becomes "Transfer
        // Ready". An unknown key such as "false" comes back unchanged and is then turned into
        // "N/A" below.
        String stageLabel = new StageFormatter(stage, 0).stageLabel();
        if (Intrinsics.areEqual(stageLabel, "false")) {
            stageLabel = "N/A";
        }

        textView4.setText(Intrinsics.stringPlus("Stage: ", stageLabel));
        // The listener receives this adapter and the position as it was when the row was bound.
        requisitionViewHolder2.rootLayout.setOnClickListener(new ListItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated layout must contain root_reqli, or the holder constructor throws.
        return new RequisitionViewHolder(LayoutInflaters.inflate2(viewGroup, R.layout.item_requisition_list, viewGroup, false,
                "from(parent.context)\n   \u2026tion_list, parent, false)"));
    }

    public static final class RequisitionDiffCallback extends DiffUtil.ItemCallback {
        public static final RequisitionDiffCallback instance = new RequisitionDiffCallback();

        // Compares only the ids
        @Override
        public boolean areItemsTheSame(Object requisition, Object requisition2) {

            Requisition requisition3 = (Requisition) requisition;
            Requisition requisition4 = (Requisition) requisition2;
            Intrinsics.checkNotNullParameter(requisition3, "oldItem");
            Intrinsics.checkNotNullParameter(requisition4, "newItem");
            // Null-safe comparison, so two requisitions with null ids are treated as the same
            // item.
            return Intrinsics.areEqual(requisition3.getId(), requisition4.getId());
        }

        // Compares all fields of the requisition
        @Override
        public boolean areContentsTheSame(Object requisition, Object requisition2) {

            Requisition requisition3 = (Requisition) requisition;
            Requisition requisition4 = (Requisition) requisition2;
            Intrinsics.checkNotNullParameter(requisition3, "oldItem");
            Intrinsics.checkNotNullParameter(requisition4, "newItem");

            // The getters are joined with short-circuit &&, so the first mismatch stops the
            // comparison and ListAdapter rebinds that row.
            return Intrinsics.areEqual(requisition3.getId(), requisition4.getId())
                    && Intrinsics.areEqual(requisition3.getSequence(), requisition4.getSequence())
                    && Intrinsics.areEqual(requisition3.getReason(), requisition4.getReason())
                    && Intrinsics.areEqual(requisition3.getDeadlineDate(), requisition4.getDeadlineDate())
                    && Intrinsics.areEqual(requisition3.getRequisitionDate(), requisition4.getRequisitionDate())
                    && Intrinsics.areEqual(requisition3.getResponsible(), requisition4.getResponsible())
                    && Intrinsics.areEqual(requisition3.getStage(), requisition4.getStage());
        }
    }

    public final class RequisitionViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final LinearLayout rootLayout;

        public RequisitionViewHolder(View view) {

            super(view);
            this.itemView = view;
            // A missing root_reqli makes the following check throw NullPointerException while the
            // holder is created.
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.root_reqli);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root_reqli");
            this.rootLayout = linearLayout;
        }
    }
}
