package app.requisition;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.y_2;

import app.timesheet.DateSelectionListener;

import com.draroria.smartadminapp.R;
import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

/**
 * One listener class serves two views of RequisitionFormFragment: kind 0 submits the form, and any
 * other kind opens a date picker.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final RequisitionFormFragment owner;

    @Override
    public final void onClick(View view) {

        View view2 = null;
        String string;
        switch (this.kind) {
            case 0: {
                // Submit the requisition form
                RequisitionFormFragment requisitionFormFragment = this.owner;
                int id = RequisitionFormFragment.DEFAULT_INDEX;
                u.d_2.h(requisitionFormFragment, "this$0");
                // Group is checked before deadline. Each failure shows one toast and returns
                // before any dialog or request. Reason is never checked, so it may be sent empty.
                if (f6.f_2.j(requisitionFormFragment.selectedInventoryGroupId)) {
                    Toast.makeText(requisitionFormFragment.c0(), "Select Inventory Group", 0).show();
                    return;
                } else {
                    View view3 = requisitionFormFragment.I;
                    if (f6.f_2.j(String.valueOf(((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.tiet_requisition_c_deadline))).getText()))) {
                        Toast.makeText(requisitionFormFragment.c0(), "Select Deadline", 0).show();
                        return;
                    } else {
                        y_2 loadingDialog = new y_2(requisitionFormFragment.c0());
                        loadingDialog.h(false);
                        loadingDialog.i();
                        // The request body keys are group, deadline and reason. The deadline is
                        // read from the field again rather than reused from the check above.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("group", requisitionFormFragment.selectedInventoryGroupId);
                        View view4 = requisitionFormFragment.I;
                        string = String.valueOf(((TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.tiet_requisition_c_deadline))).getText());
                        hashMap.put("deadline", string);
                        View view5 = requisitionFormFragment.I;
                        if (view5 != null) {
                            view2 = view5.findViewById(R.id.tiet_requisition_c_reason);
                        }
                        hashMap.put("reason", String.valueOf(((TextInputEditText) view2).getText()));
                        RepositoryAdapter viewModel = (RepositoryAdapter) requisitionFormFragment.viewModelDelegate.getValue();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requisitionFormFragment.c0());
                        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                        String string2 = defaultSharedPreferences.getString("access_token", null);
                        u.d_2.f(string2);
                        Objects.requireNonNull(viewModel);
                        // The "Bearer" scheme and the stored access_token are passed as separate
                        // arguments. The call runs through the repository-backed viewModel.
                        CreateRequisitionCall createCall = new CreateRequisitionCall(viewModel, "Bearer", string2, hashMap, null);
                        // The result is observed with C() as owner. ResultObserver kind 1 gets the
                        // same loadingDialog shown above, together with the fragment.
                        androidx.lifecycle.h_2.a(new i6.d_2<>(createCall), null, 0L, 3).d(requisitionFormFragment.C(), new ResultObserver(loadingDialog, requisitionFormFragment, 1));
                        return;
                    }
                }
            }
            default: {
                // Open a date picker limited to dates from today on
                final RequisitionFormFragment requisitionFormFragment = this.owner;
                int id = RequisitionFormFragment.DEFAULT_INDEX;
                u.d_2.h(requisitionFormFragment, "this$0");
                s_2.d_2 builder = s_2.d_2.b();
                builder.d = "Select date";
                builder.c = 0;
                // The lower bound is taken when the picker is built, not when a date is picked. A
                // picker left open past midnight keeps the earlier day selectable.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                ArrayList<a_2.c_2> arrayList = new ArrayList<>();
                arrayList.add(new i_2(timeInMillis));
                a_2.b_2 constraintsBuilder = new a_2.b_2();
                constraintsBuilder.d = new d_2(arrayList, d_2.h);
                builder.b = constraintsBuilder.a();
                final s_2 picker = builder.a();
                DateSelectionListener dateSelectionListener = new DateSelectionListener(requisitionFormFragment, picker);
                // The listener is added before q0 is called, so it is registered before any
                // selection can happen.
                picker.o0.add(dateSelectionListener);
                picker.q0(requisitionFormFragment.b0().z(), s_2.class.getCanonicalName());
                return;
            }
        }
    }

    public ClickHandler(RequisitionFormFragment requisitionFormFragment, int n) {
        this.kind = n;
        this.owner = requisitionFormFragment;
    }
}
