/*
 * Shows skill lines in a RecyclerView through ListAdapter, diffing each submitted list with the
 * callback below before binding. Each row inflates one layout and looks its views up on every
 * bind, since the holder keeps none. Name and level pass through naIfFalse before display. The
 * progress bar shows the line's progress, or 0 when progress is null. The type row is hidden for a
 * null or empty type.
 */
package profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.UserProfile;

import static app.ui.base.StringUtils.naIfFalse;

/**
 * The profile's skill lines. A line whose type is empty continues the group above, so its type
 * row is hidden.
 */
public final class SkillLineAdapter extends ListAdapter<UserProfile.SkillLine, RecyclerView.ViewHolder> {

    /**
     * Hands ListAdapter the shared, stateless diff callback.
     */
    public SkillLineAdapter() {
        super(SkillLineDiffCallback.INSTANCE);
    }

    public static final class SkillLineViewHolder extends RecyclerView.ViewHolder {
        public SkillLineViewHolder(View view) {
            super(view);
        }
    }

    public static final class SkillLineDiffCallback extends DiffUtil.ItemCallback<UserProfile.SkillLine> {
        /**
         * Holds no state, so one instance serves every adapter.
         */
        public static final SkillLineDiffCallback INSTANCE = new SkillLineDiffCallback();

        @Override
        public boolean areItemsTheSame(@NonNull UserProfile.SkillLine oldItem, @NonNull UserProfile.SkillLine newItem) {
            // Compares identity: only the same object in both lists matches. A newly fetched list
            // of equal skills therefore diffs as removals plus insertions.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserProfile.SkillLine oldItem, @NonNull UserProfile.SkillLine newItem) {
            // Runs only on pairs matched above, which are one object, so this never finds a
            // separate content change.
            return oldItem.equals(newItem);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skill_line, parent, false);
        return new SkillLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem reads the list that the last completed diff applied.
        UserProfile.SkillLine line = getItem(position);
        View itemView = holder.itemView;
        TextView type = itemView.findViewById(R.id.tv_li_skill_type);
        type.setText(line.getSkillType());
        // GONE, so a line continuing its group leaves no gap where the type would be.
        type.setVisibility(line.getSkillType() == null || line.getSkillType().isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.tv_li_skill_name)).setText(naIfFalse(line.getSkillName()));
        ((TextView) itemView.findViewById(R.id.tv_li_skill_level)).setText(naIfFalse(line.getSkillLevel()));
        ((ProgressBar) itemView.findViewById(R.id.progress_li_skill))
                .setProgress(line.getProgress() == null ? 0 : line.getProgress());
    }
}
