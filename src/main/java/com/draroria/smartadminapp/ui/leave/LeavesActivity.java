/*
 * Hosts the leave screens, starting from the list of previous leaves. A refresh callback from a
 * child switches the container to the leave request fragment. Back stack entries are tagged with
 * the fragment class name, and showFragment pops back to an existing entry of the same class
 * instead of adding another. Back and Up finish the activity when only the root entry remains.
 */
package com.draroria.smartadminapp.ui.leave;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroria.smartadminapp.R;

import app.discuss.BackStackChangedListener;

import app.home.employee.OnRefreshListener;

import app.leave.LeaveRequestFragment;
import app.leave.PreviousLeavesFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * To change navigation destination using callback, this class implement OnRefreshListener interface
 */
public final class LeavesActivity extends AppCompatActivity implements OnRefreshListener {

    /**
     * The first fragment is also added to the back stack, so the count is one at the root; the
     * Back handling depends on that.
     */
    public final void showFragment(Fragment fragment) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.leaves_fragment_container, fragment);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }
    }

    /**
     * Each press logs the count before the check, so 1 appears at the root and higher values
     * deeper in.
     */
    @Override
    public void onBackPressed() {
        Log.d("TAG", Intrinsics.stringPlus("onBackPressed: ", this.getSupportFragmentManager().getBackStackEntryCount()));
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            this.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_leaves);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The previous-leaves list becomes the root entry that the count-of-one check relies on.
        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) this.showFragment(new PreviousLeavesFragment());
        // Added on every creation, since listeners are not restored with the back stack.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    /**
     * The callback navigates rather than reloading: it shows the leave request screen, or pops
     * back to it if it is already on the stack.
     */
    @Override
    public void onRefresh() {
        showFragment(new LeaveRequestFragment());
    }
}
