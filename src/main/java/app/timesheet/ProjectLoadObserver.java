/*
 * Reacts to project-list resources for the timesheet create screen, driving the loading dialog and
 * the project and task-type fields. A loading status shows the dialog, and the failure and
 * unauthorized statuses dismiss it and log. A success with data either fills a project dropdown
 * or, when project fields are hidden, picks a fixed project itself. In the hidden case it sets the
 * fragment's selectedTaskType and selectedProjectName and calls loadTasksForProject. In the
 * visible case it attaches a SelectItemListener, so task loading waits for the user's pick.
 */
package app.timesheet;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.ProjectId;

import app.ui.base.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ProjectLoadObserver implements androidx.lifecycle.Observer {
    public final LoadingDialog loadingManager;
    public final TimeSheetCreateFragment owner;
    /**
     * When true, the project name and task-type containers are hidden and a project is chosen by
     * its name instead of by the user.
     */
    public final boolean hideProjectFields;
    /**
     * Only matters together with hideProjectFields: it selects the value-addition project and
     * labels instead of the general ones.
     */
    public final boolean valueAddition;

    @Override
    public final void onChanged(Object obj) {
        ProjectLoadObserver.onResource(loadingManager,owner,hideProjectFields,valueAddition,(Resource)obj);
    }
    public ProjectLoadObserver(LoadingDialog loadingManager, TimeSheetCreateFragment owner,boolean hideProjectFields, boolean valueAddition) {
        this.loadingManager = loadingManager;
        this.owner = owner;
        this.hideProjectFields=hideProjectFields;
        this.valueAddition=valueAddition;
    }

    private static void onResource(LoadingDialog loadingManager, TimeSheetCreateFragment fragment,boolean hideProjectFields, boolean valueAddition, Resource resource) {
        Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<ProjectId> projectList;
        // Branches by ordinal: 1 carries the project list, 2 shows the dialog, 3 and 0 dismiss it
        // and log, and any other ordinal is ignored.
        switch (resource.status.ordinal()) {
            case 1:
                // A success without data returns before dismissing, so the dialog is left as it
                // was.
                if ((projectList = (List<ProjectId>)resource.data) == null) return;
                loadingManager.dismiss();
                if(hideProjectFields){
                    TextView til_project_name = (TextView)fragment.getView().findViewById(R.id.hidable_00000002);
                    til_project_name.setVisibility(View.GONE);
                    ConstraintLayout taskType_container = (ConstraintLayout)fragment.getView().findViewById(R.id.hidable_00000001);
                    taskType_container.setVisibility(View.GONE);
                    fragment.selectedTaskType = "general";
                    fragment.selectedProjectName = "General Task";
                    ProjectId gen= null;
                    // Takes the first project whose name contains general in any letter case; with
                    // General Admin then General Task in the list, General Admin wins. A null name
                    // throws before later projects are checked.
                    for(ProjectId p : projectList){
                        String name = p.getName();
                        Intrinsics.checkNotNull(name);
                        if(StringsKt.contains(name, "general", true)){
                            gen = p;
                            break;
                        }
                    }

                    if(valueAddition){
                        fragment.selectedProjectName = "Value Addition";
                        fragment.selectedTaskType = "valueaddition";

                        ProjectId temp= null;
                        for(ProjectId p : projectList){
                            String name = p.getName();
                            Intrinsics.checkNotNull(name);
                            if(StringsKt.contains(name, "value", true)){
                                temp = p;
                                break;
                            }
                        }
                        // Overwrites the general pick even when no name contains value, so gen
                        // becomes null and no tasks load in that case.
                        gen=temp;
                    }
                    AutoCompleteTextView et_ac_project_name = (AutoCompleteTextView)fragment.getView().findViewById(R.id.ac_spinner_project_name);
                    et_ac_project_name.setText(fragment.selectedProjectName);
                    // Tasks are loaded right away because no dropdown adapter is set in this
                    // branch; with no matching project there are none to load.
                    if (gen == null) return;
                    fragment.loadTasksForProject(gen.getId(),loadingManager);
                    return;
                }

                AutoCompleteTextView ac_project_name_txv = (AutoCompleteTextView)fragment.getView().findViewById(R.id.ac_spinner_project_name);
                // Clears any label left by the hidden mode before the dropdown is offered.
                ac_project_name_txv.setText("");
                TextView til_project_name = (TextView)fragment.getView().findViewById(R.id.hidable_00000002);
                til_project_name.setVisibility(View.VISIBLE);
                ConstraintLayout taskType_container = (ConstraintLayout)fragment.getView().findViewById(R.id.hidable_00000001);
                taskType_container.setVisibility(View.VISIBLE);
                // The adapter shows each ProjectId in a simple list row, using its toString for
                // the text.
                ArrayAdapter<ProjectId> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, projectList);
                AutoCompleteTextView et_ac_project_name = (AutoCompleteTextView)fragment.getView().findViewById(R.id.ac_spinner_project_name);
                et_ac_project_name.setAdapter(adapter);
                AutoCompleteTextView view = (AutoCompleteTextView)fragment.getView().findViewById(R.id.ac_spinner_project_name);
                // Task loading is left to SelectItemListener, which receives the same loading
                // dialog.
                view.setOnItemClickListener(new SelectItemListener(fragment,loadingManager));
                return;
            case 2:
                // The loading status shows the dialog; the later statuses dismiss it.
                loadingManager.show();
                return;
            case 3:
                loadingManager.dismiss();
                Log.d("TAG", "loadData: unauthorized");
                return;
            case 0:
                loadingManager.dismiss();
                Log.d("TAG", "loadData: Failed");
                return;
        }
    }


}
