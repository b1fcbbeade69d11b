/*
 * Hosts the payroll screens, starting from the payslip list. A payslip click opens a detail
 * fragment whose arguments carry the payslip id, a "btn" value of "apply", "approve" or "no", and
 * a "slip_show" flag. showFragment tags back stack entries with the fragment class name and pops
 * back to an existing entry of that class rather than adding another. Back and Up finish the
 * activity when only the list entry remains.
 */
package com.draroria.smartadminapp.ui.payroll;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.PayrollPayslip;

import app.home.employee.PayslipClickListener;

import app.payslip.PayslipDetailFragment;
import app.payslip.PayslipListFragment;

import app.discuss.BackStackChangedListener;

import kotlin.jvm.internal.Intrinsics;

public final class PayrollActivity extends AppCompatActivity implements PayslipClickListener {

    /**
     * If a PayslipDetailFragment entry lies below the top, popping shows that existing entry and
     * the new fragment, with its arguments, is not added.
     */
    public final void showFragment(Fragment fragment) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.payroll_fragment_container, fragment);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }
    }

    /**
     * A count of one leaves only the payslip list, so the activity finishes rather than emptying
     * the container.
     */
    @Override
    public void onBackPressed() {
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            this.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payroll);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) this.showFragment(new PayslipListFragment());
        // Registered on every creation, since listeners are not restored with the back stack.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    /**
     * A null payslip fails at the first getter before anything is shown.
     */
    @Override
    public void onPayslipClick(@Nullable PayrollPayslip payrollPayslip) {
        Bundle bundle = new Bundle();
        bundle.putString("payslip_id",payrollPayslip.getPayslipApplyApproveId());

        // Approve takes priority: the second line overrides only when approve visibility is TRUE,
        // and areEqual treats null as not TRUE. Example: apply TRUE with approve TRUE gives
        // "approve", apply TRUE with approve null gives "apply", and neither TRUE gives "no".
        String btnValue = Intrinsics.areEqual(payrollPayslip.getMakeVisibleApply(), Boolean.TRUE) ? "apply": "no";
        btnValue = Intrinsics.areEqual(payrollPayslip.getMakeVisibleApprove(), Boolean.TRUE) ? "approve": btnValue;

        bundle.putString("btn", btnValue);
        // The value is passed in its string form, so true becomes "true".
        bundle.putString("slip_show",String.valueOf(payrollPayslip.getShowPayslip()));

        Fragment fragment = new PayslipDetailFragment();
        fragment.setArguments(bundle);

        this.showFragment(fragment);
    }
}
