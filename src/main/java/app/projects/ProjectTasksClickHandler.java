/*
 * Handles a tapped project row for ProjectsFragment. A project whose task list is null or empty
 * only gets a "No Task Available." toast, while one with tasks logs its first task's progress and
 * is passed to the fragment's listener.
 */
package app.projects;

import android.util.Log;
import android.widget.Toast;

import app.home.employee.ProjectSelectListener;

import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTasksClickHandler implements ProjectClickListener {
    public final ProjectsFragment fragment;
    public ProjectTasksClickHandler(ProjectsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onProjectClicked(ProjectsWithTasksItem project) {
        List<ProjectsWithTasksItem.Task> taskListTemp = project.getTasks();
        if (taskListTemp != null) {
            // size() < 1 means an empty list here, so empty and null lists end in the same toast.
            if (taskListTemp.size() < 1) {
                Toast.makeText(fragment.getContext(), "No Task Available.", Toast.LENGTH_SHORT).show();
            } else {
                List<ProjectsWithTasksItem.Task> taskList = project.getTasks();
                Intrinsics.checkNotNull(taskList);
                Log.d("progress", Intrinsics.stringPlus("onClick: ", taskList.get(0).getProgress()));
                // The fragment's listener must be set before a project with tasks is tapped, or
                // Kotlin's uninitialized-property exception is thrown.
                ProjectSelectListener listener = fragment.listener;
                if (listener != null) {
                    listener.onProjectSelected(project);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentCallListener");
                    throw null;
                }
            }
        } else {
            Toast.makeText(fragment.getContext(), "No Task Available.", Toast.LENGTH_SHORT).show();
        }
    }


}
