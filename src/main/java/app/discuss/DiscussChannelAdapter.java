/*
 * Inflates one row per DiscussChannel, writes its name, and makes the whole row clickable through
 * a ListItemClickListener built from this adapter and the row position. The nested DiffCallback
 * matches channels by id and rebinds when Intrinsics.areEqual reports any difference.
 */
package app.discuss;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.DiscussChannel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows discuss channels by name. A row tap goes through ListItemClickListener to listener.
 */
public final class DiscussChannelAdapter extends ListAdapter<DiscussChannel, DiscussChannelAdapter.ChannelViewHolder> {
    /**
     * Has no initializer, so it stays null until assigned by the adapter's owner.
     */
    public DiscussChannelListener listener;

    public static final class DiffCallback extends DiffUtil.ItemCallback<DiscussChannel> {
        public static final DiffCallback instance = new DiffCallback();

        @Override
        public boolean areItemsTheSame(DiscussChannel oldItem, DiscussChannel newItem) {
            // Intrinsics.areEqual is null-safe: two null ids are equal, and a null id against a
            // non-null one is not.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(DiscussChannel oldItem, DiscussChannel newItem) {
            // The whole-object comparison defers to DiscussChannel's equals, so what counts as a
            // content change is decided there.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelViewHolder(View view) {
            super(view);
        }
    }

    public DiscussChannelAdapter() {
        super(DiffCallback.instance);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflaters.inflate2(parent, R.layout.item_discuss_channel, parent, false, "item_discuss_channel"));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_li_discuss_channel_name)).setText(getItem(position).getName());
        // The click handler sits on the whole itemView and is rebuilt on every bind with the
        // current position.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position));
    }
}
