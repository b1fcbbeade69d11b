/*
 * Responds to a task-type choice by clearing the project and task dropdown adapters and the
 * fragment's selectedTaskType, then reloading projects for the new type. The spinner's selected
 * position chooses the loadProjects flags. Position 0 shows the project fields. Position 2 hides
 * them for value addition, and any other position hides them for general tasks.
 */
package app.timesheet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import com.draroria.smartadminapp.R;

public final class TaskTypeSelectionListener implements
AdapterView.OnItemSelectedListener {
    public final TimeSheetCreateFragment owner;

    public TaskTypeSelectionListener(TimeSheetCreateFragment owner) {
    this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    AutoCompleteTextView et_ac_project_name = (AutoCompleteTextView)this.owner.getView().findViewById(R.id.ac_spinner_project_name);
    et_ac_project_name .setAdapter(null);
    Spinner task_spinner = (Spinner)this.owner.getView().findViewById(R.id.spinner_task_name);
    task_spinner.setAdapter(null);
    this.owner.selectedTaskType = "";
    // Reads the spinner's own selected position rather than the position argument.
    switch (((Spinner)this.owner.getView().findViewById(R.id.spinner_task_type)).getSelectedItemPosition()) {
        case 0:
            TimeSheetCreateFragment.loadProjects(this.owner, false , false);
            return;
        case 2:
            TimeSheetCreateFragment.loadProjects(this.owner, true , true);
            return;
        default:
            TimeSheetCreateFragment.loadProjects(this.owner, true , false);
            break;
    }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
