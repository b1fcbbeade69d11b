/*
 * Shows RequisitionLineItem objects as RecyclerView rows. onCreateViewHolder inflates
 * item_requisition_product into an ItemViewHolder that keeps the row's root LinearLayout.
 * onBindViewHolder then fills the name, description and quantity TextViews and puts a click
 * listener on that root. When a new list is submitted, ItemDiffCallback lets ListAdapter decide
 * which rows are the same item and which need rebinding.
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
import com.draroria.smartadminapp.data.model.RequisitionLineItem;

public final class RequisitionItemAdapter
        extends ListAdapter {
    public RequisitionItemAdapter() {
        // ListAdapter runs this shared callback over old and new lists to work out row inserts,
        // removals and changes.
        super(ItemDiffCallback.instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        final ItemViewHolder itemViewHolder2 = (ItemViewHolder) viewHolder;
        // checkNotNullParameter and checkNotNullExpressionValue throw NullPointerException on
        // null, so a null holder or a null list entry fails here instead of later.
        Intrinsics.checkNotNullParameter(itemViewHolder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        final RequisitionLineItem requisitionLineItem = (RequisitionLineItem) item;
        Intrinsics.checkNotNullParameter(requisitionLineItem, "requisitionItem");
        TextView textView = (TextView) itemViewHolder2.itemView.findViewById(R.id.tv_li_requisition_item_name);
        String productName = requisitionLineItem.getProductName();
        // The literal string "false" is treated as a missing value and shown as "N/A". areEqual is
        // null-safe, so a null name passes through to setText unchanged.
        if (Intrinsics.areEqual(productName, "false")) {
            productName = "N/A";
        }
        textView.setText(productName);
        TextView textView2 = (TextView) itemViewHolder2.itemView.findViewById(R.id.tv_li_requisition_item_description);
        String description = requisitionLineItem.getDescription();
        if (Intrinsics.areEqual(description, "false")) {
            description = "N/A";
        }
        textView2.setText(description);
        TextView textView3 = (TextView) itemViewHolder2.itemView.findViewById(R.id.tv_li_requisition_item_quantity);
        StringBuilder q = new StringBuilder("Quantity: ");
        String quantity = requisitionLineItem.getQuantity();
        if (Intrinsics.areEqual(quantity, "false")) {
            quantity = "N/A";
        }

        // Example: quantity "5" with uom "Units" gives "Quantity: 5 (Units)", and quantity "false"
        // gives "Quantity: N/A (Units)". The unit is appended without the "false" check.
        q.append(quantity);
        q.append(" (");
        q.append(requisitionLineItem.getUom());
        q.append(')');

        textView3.setText(q.toString());
        // The listener gets this adapter and the position i that was current at bind time.
        itemViewHolder2.rootLayout.setOnClickListener(new ListItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated view must contain root_reqitmpro, or the ItemViewHolder constructor throws.
        return new ItemViewHolder(LayoutInflaters.inflate2(viewGroup, R.layout.item_requisition_product, viewGroup, false,
                "from(parent.context)\n   \u2026n_product, parent, false)"));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final LinearLayout rootLayout;

        public ItemViewHolder(View view) {

            super(view);
            this.itemView = view;
            // The lookup is done once per holder, so each bind reuses rootLayout without searching
            // the view again.
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.root_reqitmpro);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root_reqitmpro");
            this.rootLayout = linearLayout;
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        public static final ItemDiffCallback instance = new ItemDiffCallback();

        // Compares only the ids
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            RequisitionLineItem requisitionLineItem = (RequisitionLineItem) oldObject;
            RequisitionLineItem requisitionLineItem2 = (RequisitionLineItem) newObject;
            Intrinsics.checkNotNullParameter(requisitionLineItem, "oldItem");
            Intrinsics.checkNotNullParameter(requisitionLineItem2, "newItem");
            // Because areEqual is null-safe, two items that both have a null id count as the same
            // item.
            return Intrinsics.areEqual(requisitionLineItem.getId(), requisitionLineItem2.getId());
        }

        // Compares all fields of the line item
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            RequisitionLineItem requisitionLineItem = (RequisitionLineItem) oldObject;
            RequisitionLineItem requisitionLineItem2 = (RequisitionLineItem) newObject;
            Intrinsics.checkNotNullParameter(requisitionLineItem, "oldItem");
            Intrinsics.checkNotNullParameter(requisitionLineItem2, "newItem");
            // Ids are checked first, so items with different ids never count as unchanged. Every
            // getter is compared with null-safe areEqual, so two null values count as equal, and
            // any single difference makes ListAdapter rebind the row.
            return Intrinsics.areEqual(requisitionLineItem.getId(), requisitionLineItem2.getId()) && Intrinsics.areEqual(requisitionLineItem.getProductName(), requisitionLineItem2.getProductName()) && Intrinsics.areEqual(requisitionLineItem.getDescription(), requisitionLineItem2.getDescription()) && Intrinsics.areEqual(requisitionLineItem.getProductId(), requisitionLineItem2.getProductId()) && Intrinsics.areEqual(requisitionLineItem.getProductName(), requisitionLineItem2.getProductName()) && Intrinsics.areEqual(requisitionLineItem.getQuantity(), requisitionLineItem2.getQuantity()) && Intrinsics.areEqual(requisitionLineItem.getUom(), requisitionLineItem2.getUom());
        }
    }
}
