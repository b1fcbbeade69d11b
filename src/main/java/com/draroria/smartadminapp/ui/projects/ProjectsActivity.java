/*
 * Hosts the project screens in one container, starting with ProjectsFragment and switching to a
 * TaskListFragment for the chosen project when ProjectSelectListener calls back. Every screen
 * change goes through showFragment, which names each back stack entry after the fragment's class.
 * The Back button and the Up arrow share one exit rule.
 */
package com.draroria.smartadminapp.ui.projects;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

import app.discuss.BackStackChangedListener;
import app.home.employee.ProjectSelectListener;
import app.projects.ProjectsFragment;
import app.projects.TaskListFragment;

public final class ProjectsActivity extends AppCompatActivity implements ProjectSelectListener {

    /**
     * Passed as the flags to popBackStackImmediate; 0 pops the entries above the named one but
     * keeps the named entry itself.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) showFragment(new ProjectsFragment());
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * If an entry named after newFragment's class is already on the stack, the stack is unwound to
     * it and that earlier instance is shown, so newFragment and its arguments stay unused.
     * Otherwise newFragment replaces the container content and is recorded under its class name.
     */
    public final void showFragment(Fragment newFragment) {
        final String fragmentName = newFragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentName, DEFAULT_VALUE);
        if (!fragmentPopped) {
            /* fragment not in back stack, create it */
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.projects_fragment_container, newFragment);
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        // With only the first screen left, popping would empty the container, so the activity
        // finishes instead; with ProjectsFragment and TaskListFragment on the stack (count 2),
        // Back pops to the list.
        if (count == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onProjectSelected(ProjectsWithTasksItem project) {
        Log.d("TAG", "onFragmentCall: " + project.getId());
        Bundle bundle = new Bundle();
        bundle.putString("projectId", project.getId());
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }
}
