/*
 * Opens a module screen from the home fragment when a tile is tapped. Each tile gets its own
 * instance holding its index. A click looks that index up in a fixed table of activity classes and
 * starts the class it finds with an explicit intent.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.draroria.smartadminapp.ui.attendance.AttendanceActivity;
import com.draroria.smartadminapp.ui.discuss.DiscussActivity;
import com.draroria.smartadminapp.ui.helpdesk.HelpDeskActivity;
import com.draroria.smartadminapp.ui.home.ui.home.HomeFragment;
import com.draroria.smartadminapp.ui.hr.HumanResourceActivity;
import com.draroria.smartadminapp.ui.leave.LeavesActivity;
import com.draroria.smartadminapp.ui.payroll.PayrollActivity;
import com.draroria.smartadminapp.ui.projects.ProjectsActivity;
import com.draroria.smartadminapp.ui.requisition.RequisitionActivity;
import com.draroria.smartadminapp.ui.timesheet.TimeSheetActivity;

/**
 * One listener class for the nine home tiles; the index picks the module screen it opens.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * The order is the mapping: a tile's index is its position here, so 0 opens attendance and 8
     * opens discuss. An index outside 0 to 8 throws when the tile is clicked.
     */
    private static final Class<?>[] SCREENS = {
            AttendanceActivity.class, HumanResourceActivity.class, LeavesActivity.class,
            HelpDeskActivity.class, ProjectsActivity.class, TimeSheetActivity.class,
            RequisitionActivity.class, PayrollActivity.class, DiscussActivity.class
    };

    public final HomeFragment fragment;
    public final int index;

    public HomeClickListener(HomeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        fragment.startActivity(new Intent(fragment.requireContext(), SCREENS[index]));
    }
}
