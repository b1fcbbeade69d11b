package app.projects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

public final class ProjectListAdapter extends ListAdapter {

    public ProjectClickListener clickListener;

    public static final class ProjectDiffCallback extends DiffUtil.ItemCallback {

        public static final ProjectDiffCallback INSTANCE = new ProjectDiffCallback();

        /**
         * Rows count as unchanged only when id, name, manager and task count all match.
         * is_favorite and the task list are not compared.
         */
        @Override
        public boolean a(Object oldObject, Object newObject) {
            ProjectsWithTasksItem oldItem = (ProjectsWithTasksItem) oldObject;
            ProjectsWithTasksItem newItem = (ProjectsWithTasksItem) newObject;
            return u.d_2.d(oldItem.getId(), newItem.getId()) &&
                    u.d_2.d(oldItem.getName(), newItem.getName()) &&
                    u.d_2.d(oldItem.getManager(), newItem.getManager()) &&
                    u.d_2.d(oldItem.getNumberOfTasks(), newItem.getNumberOfTasks());
        }

        @Override
        public boolean b(Object oldObject, Object newObject) {
            ProjectsWithTasksItem oldItem = (ProjectsWithTasksItem) oldObject;
            ProjectsWithTasksItem newItem = (ProjectsWithTasksItem) newObject;
            // Only the id decides whether two rows are the same project.
            return u.d_2.d(oldItem.getId(), newItem.getId());
        }
    }

    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        u.d_2.h(parent, "parent");
        View view = LayoutInflaters.inflate(parent, R.layout.item_project_list, parent, false,
                "from(parent.context)\n   \u2026ject_list, parent, false)");
        Context context = parent.getContext();
        u.d_2.g(context, "parent.context");
        return new ProjectViewHolder(view, context);
    }

    @Override
    public void d(RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder viewHolder = (ProjectViewHolder) holder;
        u.d_2.h(viewHolder, "holder");
        Object item = this.c.f.get(position);
        u.d_2.g(item, "getItem(position)");
        ProjectsWithTasksItem project = (ProjectsWithTasksItem) item;
        u.d_2.h(project, "project");
        // The star is set only when is_favorite is exactly TRUE. A null or false value leaves the
        // star image unchanged.
        if (u.d_2.d(project.is_favorite(), Boolean.TRUE)) {
            ImageView starView = (ImageView) viewHolder.itemView.findViewById(R.id.iv_li_project_star);
            Context context = viewHolder.context;
            Object compat = z.a_2.a;
            starView.setImageDrawable(z.a_2.b_2.b(context, R.drawable.star_checked));
        }
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_project_name);
        String name = project.getName();
        // A name equal to the text "false" is shown as "N/A".
        textView.setText(u.d_2.d(name, "false") ? "N/A" : name);
        TextView textView2 = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_project_manager);
        // The "Manager: " prefix is added before the comparison with "false".
        String manager = u.d_2.m("Manager: ", project.getManager());
        textView2.setText(u.d_2.d(manager, "false") ? "N/A" : manager);
        TextView textView3 = (TextView) viewHolder.itemView.findViewById(R.id.tv_li_project_tasks);
        String number = u.d_2.m("Tasks ", project.getNumberOfTasks());
        textView3.setText(u.d_2.d(number, "false") ? "N/A" : number);
        // The listener keeps the position from bind time.
        viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
    }

    public ProjectListAdapter() {
        super(ProjectDiffCallback.INSTANCE);
    }

    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final Context context;
        public final LinearLayout rootLayout;

        public ProjectViewHolder(View itemView, Context context) {
            super(itemView);
            this.itemView = itemView;
            this.context = context;
            // The item layout must contain root_mpi.
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.root_mpi);
            u.d_2.g(linearLayout, "view.root_mpi");
            this.rootLayout = linearLayout;
        }
    }
}
