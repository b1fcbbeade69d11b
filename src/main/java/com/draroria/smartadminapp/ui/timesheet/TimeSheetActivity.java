/*
 * Hosts the timesheet screens in one container, starting with MyTimeSheetsFragment. A clicked
 * timesheet opens TimeSheetUpdateFragment with its id, and openTimeSheetCreate opens
 * TimeSheetCreateFragment. All screen changes go through showFragment, which names back stack
 * entries after the fragment class, and Up takes the same path as Back.
 */
package com.draroria.smartadminapp.ui.timesheet;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.TimeSheet;

import app.discuss.BackStackChangedListener;
import app.home.employee.TimeSheetCreateFragmentCall;
import app.home.employee.TimeSheetClickListener;

import app.timesheet.MyTimeSheetsFragment;
import app.timesheet.TimeSheetCreateFragment;
import app.timesheet.TimeSheetUpdateFragment;

public final class TimeSheetActivity extends AppCompatActivity  implements TimeSheetCreateFragmentCall, TimeSheetClickListener {

    /**
     * Flags for popBackStackImmediate; 0 keeps the named entry and pops only what lies above it.
     */
    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_sheet);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) showFragment(new MyTimeSheetsFragment());
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * A class name already on the stack makes this unwind to that earlier instance and drop
     * newFragment. Only an unseen class is added as a new entry.
     */
    public final void showFragment(Fragment newFragment) {
        final String fragmentName = newFragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentName, DEFAULT_VALUE);
        if (!fragmentPopped){ //fragment not in back stack, create it.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.time_sheet_fragment_container, newFragment);
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        // With one entry left, popping would leave a blank container, so the activity closes
        // instead.
        if (count == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTimeSheetClick(TimeSheet timeSheet) {
        // The id goes under timesheetId; if an update screen is already on the stack, showFragment
        // returns to that one instead.
        Log.d("TAG", "onFragmentCall: " + timeSheet.getId());
        Bundle bundle = new Bundle();
        bundle.putString("timesheetId", timeSheet.getId());
        TimeSheetUpdateFragment fragment = new TimeSheetUpdateFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    @Override
    public void openTimeSheetCreate() {
        showFragment(new TimeSheetCreateFragment());
    }
}
