/*
 * Binds each Announcement to one inflated row: name, state, reason and a joined date range go into
 * four text views, and the row's root gets a click handler built from this adapter and the bound
 * position. Item identity and change checks come from the shared AnnouncementDiffCallback, which
 * ListAdapter consults when a new list is submitted.
 */
package announcements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.Announcement;

import java.util.Objects;

/**
 * The announcement list. A tapped row goes through ListItemClickListener to listener.
 */
public final class AnnouncementAdapter extends ListAdapter<Announcement, RecyclerView.ViewHolder> {
    /**
     * Has no initializer, so it is null until a caller assigns it.
     */
    public AnnouncementListener listener;

    public AnnouncementAdapter() {
        super(AnnouncementDiffCallback.INSTANCE);
    }

    public static final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public AnnouncementViewHolder(View view) {
            super(view);
        }
    }

    public static final class AnnouncementDiffCallback extends DiffUtil.ItemCallback<Announcement> {
        public static final AnnouncementDiffCallback INSTANCE = new AnnouncementDiffCallback();

        @Override
        public boolean areItemsTheSame(@NonNull Announcement oldItem, @NonNull Announcement newItem) {
            // Objects.equals is null-safe, so two announcements whose ids are both null count as
            // the same item.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Announcement oldItem, @NonNull Announcement newItem) {
            // Contents are compared through Announcement's own equals, so a row is rebound only
            // when that equals reports a difference.
            return oldItem.equals(newItem);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false);
        return new AnnouncementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Announcement announcement = getItem(position);
        // Child views are looked up with findViewById on every bind; the date text is start and
        // end joined by " - ", so a start of "X" and an end of "Y" show as "X - Y".
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tv_li_announcement_name)).setText(announcement.getName());
        ((TextView) itemView.findViewById(R.id.tv_li_announcement_state)).setText(announcement.getState());
        ((TextView) itemView.findViewById(R.id.tv_li_announcement_reason)).setText(announcement.getReason());
        ((TextView) itemView.findViewById(R.id.tv_li_announcement_dates))
                .setText(announcement.getDateStart() + " - " + announcement.getDateEnd());
        // The handler is built with the position seen at this bind and is replaced on each rebind.
        itemView.findViewById(R.id.root_ali).setOnClickListener(new ListItemClickListener(this, position));
    }
}
