package app.requisition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.RequisitionLineItem;

/**
 * Binds requisition line items. ItemDiffCallback decides which rows are kept, moved or redrawn.
 */
public final class RequisitionItemAdapter
        extends androidx.recyclerview.widget.w_2 {
    public RequisitionItemAdapter() {
        super(ItemDiffCallback.instance);
    }

    @Override
    public void d(RecyclerView.a0_2 viewHolder, final int i) {

        final ItemViewHolder itemViewHolder2 = (ItemViewHolder) viewHolder;
        u.d_2.h(itemViewHolder2, "holder");
        Object item = c.f.get(i);
        u.d_2.g(item, "getItem(position)");

        final RequisitionLineItem requisitionLineItem = (RequisitionLineItem) item;
        u.d_2.h(requisitionLineItem, "requisitionItem");
        TextView textView = (TextView) itemViewHolder2.itemView.findViewById(R.id.tv_li_requisition_item_name);
        String productName = requisitionLineItem.getProductName();
        // A value of exactly "false" is shown as "N/A". Every other value is shown as given. The
        // same rule applies to description and quantity.
        if (u.d_2.d(productName, "false")) {
            productName = "N/A";
        }
        textView.setText(productName);
        TextView textView2 = (TextView) itemViewHolder2.itemView.findViewById(R.id.tv_li_requisition_item_description);
        String description = requisitionLineItem.getDescription();
        if (u.d_2.d(description, "false")) {
            description = "N/A";
        }
        textView2.setText(description);
        TextView textView3 = (TextView) itemViewHolder2.itemView.findViewById(R.id.tv_li_requisition_item_quantity);
        StringBuilder q = android.support.v4.media.a_2.a("Quantity: ");
        String quantity = requisitionLineItem.getQuantity();
        // The unit from getUom() skips the "false" check. For example, quantity "5" and uom "pcs"
        // give "Quantity: 5 (pcs)", while a uom of "false" prints as is.
        if (u.d_2.d(quantity, "false")) {
            quantity = "N/A";
        }

        q.append(quantity);
        q.append(" (");
        q.append(requisitionLineItem.getUom());
        q.append(')');

        textView3.setText(q.toString());
        // The click carries the position i from bind time, not the item itself.
        itemViewHolder2.rootLayout.setOnClickListener(new ListItemClickListener(this, i));
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup viewGroup, int i) {

        u.d_2.h(viewGroup, "parent");
        return new ItemViewHolder(LayoutInflaters.inflate(viewGroup, R.layout.item_requisition_product, viewGroup, false,
                "from(parent.context)\n   \u2026n_product, parent, false)"));
    }

    public final class ItemViewHolder extends RecyclerView.a0_2 {
        public final View itemView;
        public final LinearLayout rootLayout;

        /**
         * The row layout must contain root_reqitmpro. Clicks are attached to that layout, not to
         * the whole itemView.
         */
        public ItemViewHolder(View view) {

            super(view);
            this.itemView = view;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.root_reqitmpro);
            u.d_2.g(linearLayout, "view.root_reqitmpro");
            this.rootLayout = linearLayout;
        }
    }

    public static final class ItemDiffCallback extends androidx.recyclerview.widget.r_2.d_2 {
        public static final ItemDiffCallback instance = new ItemDiffCallback();

        // Compares only the ids
        @Override
        public boolean b(Object oldObject, Object newObject) {
            RequisitionLineItem requisitionLineItem = (RequisitionLineItem) oldObject;
            RequisitionLineItem requisitionLineItem2 = (RequisitionLineItem) newObject;
            u.d_2.h(requisitionLineItem, "oldItem");
            u.d_2.h(requisitionLineItem2, "newItem");
            return u.d_2.d(requisitionLineItem.getId(), requisitionLineItem2.getId());
        }

        // Compares all fields of the line item
        @Override
        public boolean a(Object oldObject, Object newObject) {
            RequisitionLineItem requisitionLineItem = (RequisitionLineItem) oldObject;
            RequisitionLineItem requisitionLineItem2 = (RequisitionLineItem) newObject;
            u.d_2.h(requisitionLineItem, "oldItem");
            u.d_2.h(requisitionLineItem2, "newItem");
            // Only these fields count. Name, description, quantity and uom are what the row shows,
            // so a change in any of them redraws the row.
            return u.d_2.d(requisitionLineItem.getId(), requisitionLineItem2.getId()) && u.d_2.d(requisitionLineItem.getProductName(), requisitionLineItem2.getProductName()) && u.d_2.d(requisitionLineItem.getDescription(), requisitionLineItem2.getDescription()) && u.d_2.d(requisitionLineItem.getProductId(), requisitionLineItem2.getProductId()) && u.d_2.d(requisitionLineItem.getProductName(), requisitionLineItem2.getProductName()) && u.d_2.d(requisitionLineItem.getQuantity(), requisitionLineItem2.getQuantity()) && u.d_2.d(requisitionLineItem.getUom(), requisitionLineItem2.getUom());
        }
    }
}
