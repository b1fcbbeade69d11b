/*
 * Shows ProjectsWithTasksItem rows in a RecyclerView through ListAdapter. ProjectDiffCallback
 * tells the list which rows are the same project and whether their shown text changed.
 * onCreateViewHolder inflates item_project_list into a ProjectViewHolder, and onBindViewHolder
 * fills the star, name, manager and task count of a row and attaches its click listener.
 */
package app.projects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectListAdapter extends ListAdapter {

    public ProjectClickListener listener;

    /**
     * Stateless, so one shared INSTANCE serves every adapter.
     */
    public static final class ProjectDiffCallback extends DiffUtil.ItemCallback {

        public static final ProjectDiffCallback INSTANCE = new ProjectDiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            ProjectsWithTasksItem oldItem = (ProjectsWithTasksItem) oldObject;
            ProjectsWithTasksItem newItem = (ProjectsWithTasksItem) newObject;
            // Intrinsics.areEqual is null-safe, so two null fields count as equal; a row counts as
            // unchanged while id, name, manager and task count all match.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) &&
                    Intrinsics.areEqual(oldItem.getName(), newItem.getName()) &&
                    Intrinsics.areEqual(oldItem.getManager(), newItem.getManager()) &&
                    Intrinsics.areEqual(oldItem.getNumberOfTasks(), newItem.getNumberOfTasks());
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            ProjectsWithTasksItem oldItem = (ProjectsWithTasksItem) oldObject;
            ProjectsWithTasksItem newItem = (ProjectsWithTasksItem) newObject;
            // Rows are matched by id alone, so an edited project keeps its row; two items with
            // null ids also match.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaters.inflate2(parent, R.layout.item_project_list, parent, false,
                "from(parent.context)\n   \u2026ject_list, parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The holder keeps the parent's context, which the bind step uses to load the checked star
        // drawable.
        return new ProjectViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateViewHolder and fails on any other
        // ViewHolder.
        ProjectViewHolder viewHolder = (ProjectViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ProjectsWithTasksItem project = (ProjectsWithTasksItem) item;
        Intrinsics.checkNotNullParameter(project, "project");
        // The star is checked only when is_favorite is exactly TRUE. A null or false value shows
        // the unchecked star, also on a row recycled from a favourite.
        if (Intrinsics.areEqual(project.is_favorite(), Boolean.TRUE)) {
            ImageView starView = (ImageView) viewHolder.itemView.findViewById(R.id.iv_li_project_star);
            Context context = viewHolder.context;
            starView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_checked));
        } else {
            ((ImageView) viewHolder.itemView.findViewById(R.id.iv_li_project_star)).setImageResource(R.drawable.star_unchecked);
        }
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_project_name);
        String name = project.getName();
        // The name follows the same rule as the fields below: "false" becomes "N/A", and any other
        // value is passed to setText unchanged.
        textView.setText(Intrinsics.areEqual(name, "false") ? "N/A" : name);
        TextView textView2 = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_project_manager);
        // A manager or task count equal to the text "false" is shown as "N/A".
        String manager = Intrinsics.stringPlus("Manager: ", project.getManager());
        textView2.setText(Intrinsics.areEqual(project.getManager(), "false") ? "N/A" : manager);
        TextView textView3 = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_project_tasks);
        // The same holds for the count: a value of 4 shows "Tasks 4", while the text "false" shows
        // just "N/A".
        String number = Intrinsics.stringPlus("Tasks ", project.getNumberOfTasks());
        textView3.setText(Intrinsics.areEqual(project.getNumberOfTasks(), "false") ? "N/A" : number);
        // The listener reads the row's current position on click.
        viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
    }

    public ProjectListAdapter() {
        // The adapter diffs submitted lists with the shared ProjectDiffCallback.
        super(ProjectDiffCallback.INSTANCE);
    }

    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final Context context;
        public final LinearLayout rootLayout;

        /**
         * The root_mpi lookup is checked once here, so a layout without it fails when the holder
         * is created rather than at bind time.
         */
        public ProjectViewHolder(View itemView, Context context) {
            super(itemView);
            this.itemView = itemView;
            this.context = context;
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.root_mpi);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.root_mpi");
            this.rootLayout = linearLayout;
        }
    }
}
