/*
 * Binds each SupportTicket to a row of three text views filled from its sequence, name and stage
 * name, and attaches a ListItemClickListener built from this adapter and the position to the whole
 * row. The nested DiffCallback gives ListAdapter its identity and change checks when a new list
 * arrives.
 */
package app.helpdesk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.SupportTicket;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows support tickets: sequence, subject and stage. A row tap goes through
 * ListItemClickListener to listener.
 */
public final class SupportTicketListAdapter extends ListAdapter<SupportTicket, SupportTicketListAdapter.TicketViewHolder> {
    /**
     * Null until assigned; the adapter never sets it itself.
     */
    public SupportTicketListener listener;

    public static final class DiffCallback extends DiffUtil.ItemCallback<SupportTicket> {
        public static final DiffCallback instance = new DiffCallback();

        @Override
        public boolean areItemsTheSame(SupportTicket oldItem, SupportTicket newItem) {
            // Identity is the ticket id alone, compared null-safely, so a ticket whose other
            // fields change keeps its row and is only rebound.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(SupportTicket oldItem, SupportTicket newItem) {
            // A content change is whatever SupportTicket's equals reports.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public static final class TicketViewHolder extends RecyclerView.ViewHolder {
        public TicketViewHolder(View view) {
            super(view);
        }
    }

    public SupportTicketListAdapter() {
        super(DiffCallback.instance);
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketViewHolder(LayoutInflaters.inflate2(parent, R.layout.item_support_ticket, parent, false, "item_support_ticket"));
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        // getItem reads the currently submitted list, so position must be within its size.
        SupportTicket ticket = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_li_support_ticket_sequence)).setText(ticket.getSequence());
        ((TextView) holder.itemView.findViewById(R.id.tv_li_support_ticket_name)).setText(ticket.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_li_support_ticket_stage)).setText(ticket.getStageName());
        // The row's handler is recreated on each bind with that bind's position.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position));
    }
}
