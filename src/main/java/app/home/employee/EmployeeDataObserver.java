/*
 * LiveData observer that feeds employee lists into the fragment's adapter and switches between the
 * list layout and a Lottie animation. The kind given at construction picks the handling. Kind 0
 * reacts to status ordinals 0 to 3: it toggles the animation, shows a session-expired dialog for
 * ordinal 3 and logs the outcome. Any other kind only refreshes the list on ordinal 1. Each update
 * goes through the fragment's employeeListAdapter and two views found by id under the fragment's
 * root.
 */
package app.home.employee;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.base.DialogClickListener;
import app.ui.base.Resource;

import com.airbnb.lottie.LottieAnimationView;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

public final class EmployeeDataObserver implements Observer {
    public final int kind;
    public final HumanResourceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 : {
                Resource resource = (Resource) obj;
                // Branches on enum position rather than on constants, so reordering the status
                // enum changes which branch runs.
                int ordinal = resource.status.ordinal();
                String message;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The animation is stopped and hidden and the list is shown before the
                        // null check, so even a null payload leaves the list layout visible.
                        View root = fragment.getView();
                        View lavLayout = root == null ? null : root.findViewById(R.id.lav_layout);
                        View mainRoot = fragment.getView();
                        View mainLayout = mainRoot == null ? null : mainRoot.findViewById(R.id.main_layout);
                        LottieAnimationView animationView = (LottieAnimationView) lavLayout;
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.GONE);
                        mainLayout.setVisibility(View.VISIBLE);
                        Log.d("TAG", "loadData: " + resource.data);
                        List data = (List) resource.data;
                        if (data == null) {
                            return;
                        }
                        // No team: the placeholder, as while loading with none cached.
                        if (data.isEmpty()) {
                            mainLayout.setVisibility(View.GONE);
                            animationView.playAnimation();
                            animationView.setVisibility(View.VISIBLE);
                        }
                        // An empty list is still submitted so stale rows are cleared.
                        // notifyDataSetChanged then rebinds every row, because the diff callback
                        // treats items with equal ids as unchanged.
                        fragment.employeeListAdapter.submitList(data);
                        fragment.employeeListAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Unlike ordinal 1, this path leaves the animation and both layouts alone
                    // unless the list is empty.
                    if (ordinal == 2) {
                        Object data = resource.data;
                        if ((List) data == null) {
                            return;
                        }
                        for (HrEmployeeEntity employee : (List<HrEmployeeEntity>) data) {
                            Log.d("TAG", "loadData--: " + employee.getImage_url());
                        }
                        // Clearing first makes the next submitList apply even if the same list
                        // instance arrives again, which ListAdapter would otherwise ignore.
                        fragment.employeeListAdapter.submitList(null);
                        if (((List) resource.data).isEmpty()) {
                            // nothing found: show the empty animation instead of the list
                            View root = fragment.getView();
                            View lavLayout = root == null ? null : root.findViewById(R.id.lav_layout);
                            View mainRoot = fragment.getView();
                            View mainLayout = mainRoot == null ? null : mainRoot.findViewById(R.id.main_layout);
                            mainLayout.setVisibility(View.GONE);
                            LottieAnimationView animationView = (LottieAnimationView) lavLayout;
                            animationView.playAnimation();
                            // Set after playAnimation. The empty animation repeats five times
                            // here, while the ordinal 1 empty case leaves the repeat count as it
                            // was.
                            animationView.setRepeatCount(5);
                            animationView.setVisibility(View.VISIBLE);
                        }
                        fragment.employeeListAdapter.submitList((List) resource.data);
                        fragment.employeeListAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Ordinals above 3 end here without touching the views or logging.
                    if (ordinal != 3) {
                        return;
                    }
                    View root = fragment.getView();
                    View lavLayout = root == null ? null : root.findViewById(R.id.lav_layout);
                    View mainRoot = fragment.getView();
                    View mainLayout = mainRoot == null ? null : mainRoot.findViewById(R.id.main_layout);
                    LottieAnimationView animationView = (LottieAnimationView) lavLayout;
                    animationView.cancelAnimation();
                    animationView.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                    // The dialog is built on the hosting activity and cannot be dismissed by back
                    // or outside taps. Its one button passes the view model and activity to
                    // DialogClickListener with code 0.
                    FragmentActivity activity = fragment.requireActivity();
                    HrViewModel viewModel = fragment.getViewModel();
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle("Session Out!");
                    builder.setMessage("Please login again as your session already expired.");
                    DialogClickListener clickListener = new DialogClickListener(viewModel, activity, 0);
                    builder.setPositiveButton("Ok", clickListener);
                    builder.setCancelable(false);
                    builder.show();
                    message = "loadData: unauth";
                } else {
                    // Ordinal 0 only restores the list layout; the adapter keeps whatever rows it
                    // already held.
                    View root = fragment.getView();
                    View lavLayout = root == null ? null : root.findViewById(R.id.lav_layout);
                    View mainRoot = fragment.getView();
                    View mainLayout = mainRoot == null ? null : mainRoot.findViewById(R.id.main_layout);
                    LottieAnimationView animationView = (LottieAnimationView) lavLayout;
                    animationView.cancelAnimation();
                    animationView.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                    message = "loadData: failed";
                }
                // Reached only from ordinals 0 and 3, each of which has set message.
                Log.d("TAG", message);
                break;
            }
            default : {
                Resource resource = (Resource) obj;
                // Only SUCCESS (ordinal 1) updates the list.
                switch (resource.status.ordinal()) {
                    case 1:
                        if ((List) resource.data == null) {
                            break;
                        }
                        // Uses the same null-then-list submission as ordinal 2, so a repeated list
                        // instance is still applied. Every other status leaves the current list
                        // and views untouched.
                        fragment.employeeListAdapter.submitList(null);
                        fragment.employeeListAdapter.submitList((List) resource.data);
                        fragment.employeeListAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                break;
            }
        }
    }

    public EmployeeDataObserver(HumanResourceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
