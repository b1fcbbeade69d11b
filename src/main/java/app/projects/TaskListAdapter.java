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

public final class TaskListAdapter extends ListAdapter {
    public static final class TaskDiffCallback extends DiffUtil.ItemCallback {

        public static final TaskDiffCallback INSTANCE = new TaskDiffCallback();

        /**
         * Rows count as unchanged only when id, name, progress and stage all match.
         */
        @Override
        public boolean a(Object oldObject, Object newObject) {
            ProjectsWithTasksItem.Task oldItem = (ProjectsWithTasksItem.Task) oldObject;
            ProjectsWithTasksItem.Task newItem = (ProjectsWithTasksItem.Task) newObject;
            return u.d_2.d(oldItem.getId(), newItem.getId()) &&
                    u.d_2.d(oldItem.getName(), newItem.getName()) &&
                    u.d_2.d(oldItem.getProgress(), newItem.getProgress()) &&
                    u.d_2.d(oldItem.getStage(), newItem.getStage());
        }

        @Override
        public boolean b(Object oldObject, Object newObject) {
            ProjectsWithTasksItem.Task oldItem = (ProjectsWithTasksItem.Task) oldObject;
            ProjectsWithTasksItem.Task newItem = (ProjectsWithTasksItem.Task) newObject;
            // Only the id decides whether two rows are the same task.
            return u.d_2.d(oldItem.getId(), newItem.getId());
        }
    }

    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        u.d_2.h(parent, "parent");
        View view = LayoutInflaters.inflate(parent, R.layout.item_task_list, parent, false,
                "from(parent.context)\n   \u2026task_list, parent, false)");
        Context context = parent.getContext();
        u.d_2.g(context, "parent.context");
        return new TaskViewHolder(view, context);
    }

    @Override
    public void d(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        u.d_2.h(viewHolder, "holder");
        Object item = this.c.f.get(position);
        u.d_2.g(item, "getItem(position)");
        ProjectsWithTasksItem.Task task = (ProjectsWithTasksItem.Task) item;
        u.d_2.h(task, "task");
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_task_name);
        String name = task.getName();
        // A name equal to the text "false" is shown as "N/A".
        textView.setText(u.d_2.d(name, "false") ? "N/A" : name);
        ProgressBar progressListItem = (ProgressBar) viewHolder.itemView.findViewById(R.id.progress_li_task_progress);
        // progress must be a numeric string. Text that is not a number makes Float.parseFloat
        // throw NumberFormatException.
        String progress = task.getProgress();
        u.d_2.f(progress);
        // The fraction is cut off, so "62.8" sets the bar to 62.
        progressListItem.setProgress((int) Float.parseFloat(progress));
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_li_task_progress)).setText(android.support.v4.media.a_2.a("Overall Progress ").append((Object) task.getProgress()).append('%').toString());
        TextView textView2 = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_task_stage);
        // The "Stage: " prefix is added before the comparison with "false".
        String stage = u.d_2.m("Stage: ", task.getStage());
        textView2.setText(u.d_2.d(stage, "false") ? "N/A" : stage);
        // The listener keeps the position from bind time.
        viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
    }

    public TaskListAdapter() {
        super(TaskDiffCallback.INSTANCE);
    }

    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final LinearLayout rootLayout;

        /**
         * context is accepted but not stored. The item layout must contain root_mpti.
         */
        public TaskViewHolder(View itemView, Context context) {
            super(itemView);
            this.itemView = itemView;
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.root_mpti);
            u.d_2.g(linearLayout, "view.root_mpti");
            this.rootLayout = linearLayout;
        }
    }
}
