/*
 * Hosts the HR screens, showing the employee list first. An employee call from the list opens an
 * info fragment that carries that employee's id. Each entry is tagged with its fragment class
 * name, and showing a class already on the stack pops back to it. Back and Up finish the activity
 * once only the list entry remains, and back presses and employee calls are written to the debug
 * log under "TAG".
 */
package com.draroria.smartadminapp.ui.hr;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;

import app.home.employee.EmployeeCallListener;
import app.home.employee.EmployeeInfoFragment;
import app.home.employee.HumanResourceFragment;

import app.discuss.BackStackChangedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * note: Parent of the {@link HumanResourceFragment} and the {@link EmployeeInfoFragment}
 */
public final class HumanResourceActivity extends AppCompatActivity implements EmployeeCallListener {

    /**
     * Example: with list and info on the stack, showing a new HumanResourceFragment pops the info
     * entry, so the original list is shown again and the new instance is dropped.
     */
    public final void showFragment(Fragment fragment) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.hr_fragment_container, fragment);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }
    }

    /**
     * The count is logged just before the same count decides between finishing and popping.
     */
    @Override
    public void onBackPressed() {
        Log.d("TAG",Intrinsics.stringPlus("onBackPressed: ", this.getSupportFragmentManager().getBackStackEntryCount()));
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            this.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_human_resources);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The employee list becomes the root entry that the count-of-one check relies on.
        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) this.showFragment(new HumanResourceFragment());
        // Registered on every creation, since listeners are not restored with the back stack.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    /**
     * A null employee already fails at getId in the log call. The id is stored under "selectedId"
     * in its string form, so whatever type getId returns is turned into text, 42 becoming "42".
     */
    @Override
    public void onEmployeeCall(@Nullable HrEmployeeEntity hrEmployee) {
        Log.d("TAG", Intrinsics.stringPlus("onFragmentCall: ", hrEmployee.getId()));

        final Bundle bundle = new Bundle();
        bundle.putString("selectedId", String.valueOf(hrEmployee.getId()));

        final Fragment infoFragment = new EmployeeInfoFragment();
        infoFragment.setArguments(bundle);
        this.showFragment(infoFragment);
    }
}
