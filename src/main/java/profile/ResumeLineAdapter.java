/*
 * Shows resume lines in a RecyclerView through ListAdapter, which diffs each submitted list with
 * the callback below and then binds the rows that changed. Each row inflates one layout. The
 * holder keeps no view references, so every bind looks the four views up again. Name, dates and
 * description pass through naIfFalse before display, and the dates are joined with a dash. The
 * type row alone is hidden when the type is null or empty.
 */
package profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.UserProfile;

import static app.ui.base.StringUtils.naIfFalse;

/**
 * The profile's resume lines. A line whose type is empty continues the group above, so its type
 * row is hidden.
 */
public final class ResumeLineAdapter extends ListAdapter<UserProfile.ResumeLine, RecyclerView.ViewHolder> {

    /**
     * Hands ListAdapter the shared, stateless diff callback.
     */
    public ResumeLineAdapter() {
        super(ResumeLineDiffCallback.INSTANCE);
    }

    public static final class ResumeLineViewHolder extends RecyclerView.ViewHolder {
        public ResumeLineViewHolder(View view) {
            super(view);
        }
    }

    public static final class ResumeLineDiffCallback extends DiffUtil.ItemCallback<UserProfile.ResumeLine> {
        /**
         * Holds no state, so one instance serves every adapter.
         */
        public static final ResumeLineDiffCallback INSTANCE = new ResumeLineDiffCallback();

        @Override
        public boolean areItemsTheSame(@NonNull UserProfile.ResumeLine oldItem, @NonNull UserProfile.ResumeLine newItem) {
            // Compares identity, not equality: only the very same object in the old and new list
            // counts as the same item. A freshly parsed list of equal lines therefore diffs as
            // removals plus insertions.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserProfile.ResumeLine oldItem, @NonNull UserProfile.ResumeLine newItem) {
            // Runs only for items matched above, which are the same object, so separate content
            // changes are never detected here.
            return oldItem.equals(newItem);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_line, parent, false);
        return new ResumeLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem reads the list that the last completed diff applied.
        UserProfile.ResumeLine line = getItem(position);
        View itemView = holder.itemView;
        TextView type = itemView.findViewById(R.id.tv_li_resume_type);
        type.setText(line.getLineType());
        // GONE rather than INVISIBLE, so a line continuing the group above takes no vertical space
        // for the type.
        type.setVisibility(line.getLineType() == null || line.getLineType().isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.tv_li_resume_name)).setText(naIfFalse(line.getName()));
        ((TextView) itemView.findViewById(R.id.tv_li_resume_dates))
                .setText(naIfFalse(line.getStartDate()) + " - " + naIfFalse(line.getEndDate()));
        ((TextView) itemView.findViewById(R.id.tv_li_resume_description)).setText(naIfFalse(line.getDescription()));
    }
}
