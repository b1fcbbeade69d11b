/*
 * Displays payslip detail rows in a RecyclerView. The ListAdapter base keeps the current list and
 * uses DetailDiffCallback to compare the old and new lists after submitList. Rows are matched by
 * code and redrawn only when code, name, amount or total differ. Each row is inflated from
 * item_payslip_detail_item and filled by a PayslipDetailViewHolder with a name-and-code label and
 * the total.
 */
package app.payslip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.attendance.LayoutInflaters;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.PayslipDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PayslipDetailAdapter extends ListAdapter {

    public PayslipDetailAdapter() {
        super(DetailDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever creates PayslipDetailViewHolder
        // instances.
        PayslipDetailViewHolder detailHolder = (PayslipDetailViewHolder) holder;
        Intrinsics.checkNotNullParameter(detailHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        PayslipDetails.Detail detail = (PayslipDetails.Detail) item;
        detailHolder.bindDetail(detail);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflaters.inflate2(parent, R.layout.item_payslip_detail_item, parent, false, "from(parent.context)\n   \u2026tail_item, parent, false)");
        return new PayslipDetailViewHolder(itemView);
    }

    public static final class DetailDiffCallback extends DiffUtil.ItemCallback {
        /**
         * One shared stateless instance is passed to the ListAdapter constructor.
         */
        public static final DetailDiffCallback INSTANCE = new DetailDiffCallback();

        // Contents match when every shown field is equal.
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            PayslipDetails.Detail oldItem = (PayslipDetails.Detail) oldObject;
            PayslipDetails.Detail newItem = (PayslipDetails.Detail) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean same = Intrinsics.areEqual(oldItem.getCode(), newItem.getCode()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getAmount(), newItem.getAmount()) && Intrinsics.areEqual(oldItem.getTotal(), newItem.getTotal());
            return same;
        }

        // Items are identified by their code.
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            PayslipDetails.Detail oldItem = (PayslipDetails.Detail) oldObject;
            PayslipDetails.Detail newItem = (PayslipDetails.Detail) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean same = Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
            return same;
        }
    }

    public final class PayslipDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept in its own field so bindDetail can look up the row's text views.
         */
        public final View itemView;

        public final void bindDetail(PayslipDetails.Detail detail1) {
            Intrinsics.checkNotNullParameter(detail1, "detail1");

            TextView nameCodeView = (TextView) itemView.findViewById(R.id.tv_payslip_detail_name_code);
            String name = detail1.getName();

            StringBuilder stringBuilder = new StringBuilder();

            // The server sends "false" for missing values.
            stringBuilder.append(Intrinsics.areEqual(name, "false") ? "N/A" : name)
                    .append(" (");
            String code = detail1.getCode();
            // For example, name "Basic" with code "false" gives "Basic (N/A)", while a null name
            // passes straight to append and shows as "null".
            nameCodeView.setText(stringBuilder.append(!Intrinsics.areEqual(code, "false") ? code : "N/A")
                   .append(')').toString());

            TextView totalView = (TextView) itemView.findViewById(R.id.tv_payslip_detail_total);
            // The total is rendered with String.valueOf, with no number formatting or currency
            // added.
            totalView.setText(String.valueOf(detail1.getTotal()));
        }


        public PayslipDetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Construction fails if the inflated item has no root_psldi view.
            Intrinsics.checkNotNullExpressionValue((LinearLayout) itemView.findViewById(R.id.root_psldi), "view.root_psldi");
        }

    }
}
