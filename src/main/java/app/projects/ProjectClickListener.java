/*
 * Callback that receives the project whose row was tapped.
 */
package app.projects;

import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

public interface ProjectClickListener {

    void onProjectClicked(ProjectsWithTasksItem project);

}
