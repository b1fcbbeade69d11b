/*
 * Shows the ProjectsWithTasksItem.Task entries in a RecyclerView through ListAdapter.
 * TaskDiffCallback matches rows by task id and treats them as unchanged while id, name, progress
 * and stage all match. onCreateViewHolder inflates item_task_list into a TaskViewHolder, and
 * onBindViewHolder fills the name, progress bar, progress text and stage and attaches a click
 * listener.
 */
package app.projects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListAdapter extends ListAdapter {
    public static final class TaskDiffCallback extends DiffUtil.ItemCallback {

        /**
         * Stateless, so one shared INSTANCE serves every adapter.
         */
        public static final TaskDiffCallback INSTANCE = new TaskDiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            ProjectsWithTasksItem.Task oldItem = (ProjectsWithTasksItem.Task) oldObject;
            ProjectsWithTasksItem.Task newItem = (ProjectsWithTasksItem.Task) newObject;
            // Intrinsics.areEqual is null-safe, so two null fields count as equal.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) &&
                    Intrinsics.areEqual(oldItem.getName(), newItem.getName()) &&
                    Intrinsics.areEqual(oldItem.getProgress(), newItem.getProgress()) &&
                    Intrinsics.areEqual(oldItem.getStage(), newItem.getStage());
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            ProjectsWithTasksItem.Task oldItem = (ProjectsWithTasksItem.Task) oldObject;
            ProjectsWithTasksItem.Task newItem = (ProjectsWithTasksItem.Task) newObject;
            // Matching by id alone keeps a row in place when its progress or stage changes.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaters.inflate2(parent, R.layout.item_task_list, parent, false,
                "from(parent.context)\n   \u2026task_list, parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new TaskViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        // The cast assumes the holder came from onCreateViewHolder.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ProjectsWithTasksItem.Task task = (ProjectsWithTasksItem.Task) item;
        Intrinsics.checkNotNullParameter(task, "task");
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_task_name);
        String name = task.getName();
        // "false" as a name shows "N/A"; any other value is passed to setText unchanged.
        textView.setText(Intrinsics.areEqual(name, "false") ? "N/A" : name);
        ProgressBar progressListItem = (ProgressBar) viewHolder.itemView.findViewById(R.id.progress_li_task_progress);
        String progress = task.getProgress();
        // progress must be non-null and parse as a float: null throws here, and text such as "abc"
        // throws NumberFormatException from parseFloat.
        Intrinsics.checkNotNull(progress);
        // The fraction is cut off, not rounded: "42.7" sets the bar to 42, while the text below
        // still reads "Overall Progress 42.7%".
        progressListItem.setProgress((int) Float.parseFloat(progress));
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_li_task_progress)).setText(new StringBuilder("Overall Progress ").append((Object) task.getProgress()).append('%').toString());
        TextView textView2 = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_task_stage);
        // A stage equal to the text "false" is shown as "N/A".
        String stage = Intrinsics.stringPlus("Stage: ", task.getStage());
        textView2.setText(Intrinsics.areEqual(task.getStage(), "false") ? "N/A" : stage);
        // The listener reads the row's current position on click.
        viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
    }

    public TaskListAdapter() {
        // The adapter diffs submitted lists with the shared TaskDiffCallback.
        super(TaskDiffCallback.INSTANCE);
    }

    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final LinearLayout rootLayout;

        public TaskViewHolder(View itemView, Context context) {
            super(itemView);
            this.itemView = itemView;
            // The root_mpti lookup is checked once here, so a layout without it fails when the
            // holder is created rather than on bind.
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.root_mpti);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root_mpti");
            this.rootLayout = linearLayout;
        }
    }
}
