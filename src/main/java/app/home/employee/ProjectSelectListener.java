/*
 * Single-method callback that receives one project-with-tasks item per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

public interface ProjectSelectListener {
    void onProjectSelected(ProjectsWithTasksItem item);
}
