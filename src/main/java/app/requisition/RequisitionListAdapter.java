package app.requisition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.Requisition;

/**
 * This class never reads listener. Clicks go to ListItemClickListener with the adapter and the
 * position.
 */
public final class RequisitionListAdapter
        extends androidx.recyclerview.widget.w_2 {
    public RequisitionListener listener;

    public RequisitionListAdapter() {
        super(RequisitionDiffCallback.instance);
    }

    @Override
    public void d(RecyclerView.a0_2 viewHolder, final int i) {

        final RequisitionViewHolder requisitionViewHolder2 = (RequisitionViewHolder) viewHolder;
        u.d_2.h(requisitionViewHolder2, "holder");
        Object item = c.f.get(i);
        u.d_2.g(item, "getItem(position)");

        final Requisition requisition = (Requisition) item;
        u.d_2.h(requisition, "requisition");
        TextView textView = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_number);
        String sequence = requisition.getSequence();
        // Exactly "false" becomes "N/A" for sequence, responsible and date. Labels are added after
        // the check, e.g. "Responsible: N/A".
        if (u.d_2.d(sequence, "false")) {
            sequence = "N/A";
        }
        textView.setText(sequence);
        TextView textView2 = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_responsible);
        String responsible = requisition.getResponsible();
        if (u.d_2.d(responsible, "false")) {
            responsible = "N/A";
        }

        textView2.setText(u.d_2.m("Responsible: ", responsible));
        TextView textView3 = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_date);
        String requisitionDate = requisition.getRequisitionDate();
        if (u.d_2.d(requisitionDate, "false")) {
            requisitionDate = "N/A";
        }

        textView3.setText(u.d_2.m("Date: ", requisitionDate));
        TextView textView4 = (TextView) requisitionViewHolder2.itemView.findViewById(R.id.tv_li_requisition_stage);
        String stage = requisition.getStage();
        u.d_2.f(stage);
        // The raw stage key is mapped to a label first, and the "false" check applies to the
        // label. "false" has no mapping, so it reaches the check unchanged. For example,
        // "po_created" gives "Stage: Transfer Ready".
        String stageLabel = new StageFormatter(stage, 0).stageLabel();
        if (u.d_2.d(stageLabel, "false")) {
            stageLabel = "N/A";
        }

        textView4.setText(u.d_2.m("Stage: ", stageLabel));
        // The click carries the bound position i, not the Requisition.
        requisitionViewHolder2.rootLayout.setOnClickListener(new ListItemClickListener(this, i));
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup viewGroup, int i) {

        u.d_2.h(viewGroup, "parent");
        return new RequisitionViewHolder(LayoutInflaters.inflate(viewGroup, R.layout.item_requisition_list, viewGroup, false,
                "from(parent.context)\n   \u2026tion_list, parent, false)"));
    }

    public static final class RequisitionDiffCallback extends androidx.recyclerview.widget.r_2.d_2 {
        public static final RequisitionDiffCallback instance = new RequisitionDiffCallback();

        // Compares only the ids
        @Override
        public boolean b(Object requisition, Object requisition2) {

            Requisition requisition3 = (Requisition) requisition;
            Requisition requisition4 = (Requisition) requisition2;
            u.d_2.h(requisition3, "oldItem");
            u.d_2.h(requisition4, "newItem");
            return u.d_2.d(requisition3.getId(), requisition4.getId());
        }

        // Compares all fields of the requisition
        @Override
        public boolean a(Object requisition, Object requisition2) {

            Requisition requisition3 = (Requisition) requisition;
            Requisition requisition4 = (Requisition) requisition2;
            u.d_2.h(requisition3, "oldItem");
            u.d_2.h(requisition4, "newItem");

            // Reason and deadline are compared too, although the row does not show them. A change
            // there still redraws the row.
            return u.d_2.d(requisition3.getId(), requisition4.getId())
                    && u.d_2.d(requisition3.getSequence(), requisition4.getSequence())
                    && u.d_2.d(requisition3.getReason(), requisition4.getReason())
                    && u.d_2.d(requisition3.getDeadlineDate(), requisition4.getDeadlineDate())
                    && u.d_2.d(requisition3.getRequisitionDate(), requisition4.getRequisitionDate())
                    && u.d_2.d(requisition3.getResponsible(), requisition4.getResponsible())
                    && u.d_2.d(requisition3.getStage(), requisition4.getStage());
        }
    }

    public final class RequisitionViewHolder extends RecyclerView.a0_2 {
        public final View itemView;
        public final LinearLayout rootLayout;

        /**
         * The row layout must contain root_reqli, which receives the click listener.
         */
        public RequisitionViewHolder(View view) {

            super(view);
            this.itemView = view;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.root_reqli);
            u.d_2.g(linearLayout, "view.root_reqli");
            this.rootLayout = linearLayout;
        }
    }
}
