package app.payslip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.w_2;

import app.attendance.LayoutInflaters;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.PayslipDetails;

public final class PayslipDetailAdapter extends w_2 {

    public PayslipDetailAdapter() {
        // One shared instance serves every adapter because the callback keeps no state.
        super(DetailDiffCallback.INSTANCE);
    }

    @Override
    public void d(RecyclerView.a0_2 holder, int position) {
        PayslipDetailViewHolder detailHolder = (PayslipDetailViewHolder) holder;
        u.d_2.h(detailHolder, "holder");
        Object item = c.f.get(position);
        u.d_2.g(item, "getItem(position)");
        // The submitted list must hold only PayslipDetails.Detail items; any other type throws
        // ClassCastException here.
        PayslipDetails.Detail detail = (PayslipDetails.Detail) item;
        detailHolder.bindDetail(detail);
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup parent, int viewType) {
        u.d_2.h(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself.
        View itemView = LayoutInflaters.inflate2(parent, R.layout.item_payslip_detail_item, parent, false, "from(parent.context)\n   \u2026tail_item, parent, false)");
        return new PayslipDetailViewHolder(itemView);
    }

    public static final class DetailDiffCallback extends r_2.d_2 {
        public static final DetailDiffCallback INSTANCE = new DetailDiffCallback();

        // Contents match when every shown field is equal.
        @Override
        public boolean a(Object oldObject, Object newObject) {
            PayslipDetails.Detail oldItem = (PayslipDetails.Detail) oldObject;
            PayslipDetails.Detail newItem = (PayslipDetails.Detail) newObject;
            u.d_2.h(oldItem, "oldItem");
            u.d_2.h(newItem, "newItem");
            // Amount is compared even though the row shows only name, code and total, so an
            // amount-only change still rebinds the row.
            boolean same = u.d_2.d(oldItem.getCode(), newItem.getCode()) && u.d_2.d(oldItem.getName(), newItem.getName()) && u.d_2.b(oldItem.getAmount(), newItem.getAmount()) && u.d_2.b(oldItem.getTotal(), newItem.getTotal());
            return same;
        }

        // Items are identified by their code.
        @Override
        public boolean b(Object oldObject, Object newObject) {
            PayslipDetails.Detail oldItem = (PayslipDetails.Detail) oldObject;
            PayslipDetails.Detail newItem = (PayslipDetails.Detail) newObject;
            u.d_2.h(oldItem, "oldItem");
            u.d_2.h(newItem, "newItem");
            // Codes should be unique within one list, or rows with the same code are treated as
            // one item when moves and changes are worked out.
            boolean same = u.d_2.d(oldItem.getCode(), newItem.getCode());
            return same;
        }
    }

    /**
     * Views are looked up with findViewById on every bind rather than cached.
     */
    public final class PayslipDetailViewHolder extends RecyclerView.a0_2 {
        public final View itemView;

        public final void bindDetail(PayslipDetails.Detail detail1) {
            u.d_2.h(detail1, "detail1");

            TextView nameCodeView = (TextView) itemView.findViewById(R.id.tv_payslip_detail_name_code);
            String name = detail1.getName();

            StringBuilder stringBuilder = new StringBuilder();

            // The server sends "false" for missing values.
            stringBuilder.append(u.d_2.d(name, "false") ? "N/A" : name)
                    .append(" (");
            String code = detail1.getCode();
            // Gives "Basic (B01)"; a name of "false" gives "N/A (B01)" and a code of "false" gives
            // "Basic (N/A)".
            nameCodeView.setText(stringBuilder.append(!u.d_2.d(code, "false") ? code : "N/A")
                   .append(')').toString());

            TextView totalView = (TextView) itemView.findViewById(R.id.tv_payslip_detail_total);
            // The total is shown as String.valueOf gives it, with no rounding or currency format.
            totalView.setText(String.valueOf(detail1.getTotal()));
        }


        public PayslipDetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            u.d_2.g((LinearLayout) itemView.findViewById(R.id.root_psldi), "view.root_psldi");
        }

    }
}
