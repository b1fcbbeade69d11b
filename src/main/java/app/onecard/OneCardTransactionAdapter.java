/*
 * RecyclerView ListAdapter that shows a list of OneCardInfo.Transaction rows.
 * TransactionDiffCallback decides which old and new entries are the same transaction, and whether
 * their shown fields changed, when a new list is submitted. onCreateViewHolder inflates one row
 * layout per holder, and onBindViewHolder fills its texts and picks a debit or credit arrow from
 * the transaction type.
 */
package app.onecard;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.OneCardInfo;

import kotlin.jvm.internal.Intrinsics;

public final class OneCardTransactionAdapter extends ListAdapter {

    /**
     * Holds the row view that binding looks up child views in; the constructor checks that the
     * inflated layout contains root_octli and fails at once if it does not.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public TransactionViewHolder(View view) {
            super(view);
            this.itemView = view;
            Intrinsics.checkNotNullExpressionValue((LinearLayout) view.findViewById(R.id.root_octli), "view.root_octli");
        }
    }

    public static final class TransactionDiffCallback extends DiffUtil.ItemCallback {
        /**
         * A single shared callback instance, passed to the ListAdapter constructor.
         */
        public static final TransactionDiffCallback INSTANCE = new TransactionDiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            OneCardInfo.Transaction transaction = (OneCardInfo.Transaction) oldItem;
            OneCardInfo.Transaction transaction1 = (OneCardInfo.Transaction) newItem;
            Intrinsics.checkNotNullParameter(transaction, "oldItem");
            Intrinsics.checkNotNullParameter(transaction1, "newItem");
            // Contents match only when all six shown fields are equal under null-safe equality;
            // any difference makes the list rebind that row.
            return Intrinsics.areEqual(transaction.getDateTime(), transaction1.getDateTime()) &&
                    Intrinsics.areEqual(transaction.getAmount(), transaction1.getAmount()) &&
                    Intrinsics.areEqual(transaction.getKiosk(), transaction1.getKiosk()) &&
                    Intrinsics.areEqual(transaction.getLocation(), transaction1.getLocation()) &&
                    Intrinsics.areEqual(transaction.getService(), transaction1.getService()) &&
                    Intrinsics.areEqual(transaction.getType(), transaction1.getType());
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            OneCardInfo.Transaction transaction = (OneCardInfo.Transaction) oldItem;
            OneCardInfo.Transaction transaction1 = (OneCardInfo.Transaction) newItem;
            Intrinsics.checkNotNullParameter(transaction, "oldItem");
            Intrinsics.checkNotNullParameter(transaction1, "newItem");
            // Identity rests on dateTime alone, so two transactions with the same timestamp count
            // as the same item for diffing and change animations.
            return Intrinsics.areEqual(transaction.getDateTime(), transaction1.getDateTime());
        }
    }

    public OneCardTransactionAdapter() {
        super(TransactionDiffCallback.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself. The string is only the message used if inflation returns null.
        View inflate = LayoutInflaters.inflate2(viewGroup, R.layout.item_one_card_transaction_list, viewGroup, false, "from(parent.context)\n   \u2026tion_list, parent, false)");
        return new TransactionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        Object item = getItem(i);
        // getItem reads the list most recently submitted to the adapter; a null entry fails this
        // check.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        OneCardInfo.Transaction transaction = (OneCardInfo.Transaction) item;
        // Services, kiosk and amount are copied as given; a kiosk "K1" at location "Hall" shows as
        // "K1 (Hall)".
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        ((TextView) transactionViewHolder.itemView.findViewById(R.id.tv_list_onecard_service_name)).setText(transaction.getService());
        ((TextView) transactionViewHolder.itemView.findViewById(R.id.tv_list_onecard_kiosk_location)).setText(transaction.getKiosk() + " (" + transaction.getLocation() + ")");
        ((TextView) transactionViewHolder.itemView.findViewById(R.id.tv_list_onecard_datetime)).setText(transaction.getDateTime());
        ((TextView) transactionViewHolder.itemView.findViewById(R.id.tv_list_onecard_amount)).setText(transaction.getAmount());
        // Only an exact "debit" gets the green down arrow; any other value, including null or
        // "Debit", falls through to the red up arrow. Both branches set the icon and the tint, so
        // a recycled row never keeps the previous row's styling.
        if (Intrinsics.areEqual(transaction.getType(), "debit")) {
            ((ImageView) transactionViewHolder.itemView.findViewById(R.id.iv_list_onecard_debit_credit)).setImageResource(R.drawable.ic_arrowdown_debit);
            ((ImageView) transactionViewHolder.itemView.findViewById(R.id.iv_list_onecard_debit_credit)).setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            // The early return keeps the credit styling below from overwriting the debit icon.
            return;
        }
        ((ImageView) transactionViewHolder.itemView.findViewById(R.id.iv_list_onecard_debit_credit)).setImageResource(R.drawable.ic_arrowup_credit);
        ((ImageView) transactionViewHolder.itemView.findViewById(R.id.iv_list_onecard_debit_credit)).setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
    }
}
