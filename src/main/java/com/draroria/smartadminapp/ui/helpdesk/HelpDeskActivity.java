/*
 * Hosts the help desk screens in one container, starting from the ticket list. A ticket click
 * opens a detail fragment that carries the ticket id, and onFinish opens the ticket creation
 * fragment. Both go through showFragment, which pops back to an existing entry of the same class
 * instead of adding another. Back and Up finish the activity once only the root entry is left.
 */
package com.draroria.smartadminapp.ui.helpdesk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.discuss.BackStackChangedListener;
import app.helpdesk.SupportTicketCreateFragment;
import app.helpdesk.SupportTicketDetailFragment;
import app.helpdesk.SupportTicketListFragment;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.SupportTicket;

import app.home.employee.OnFinishListener;
import app.home.employee.SupportTicketClickListener;

public final class HelpDeskActivity extends AppCompatActivity implements SupportTicketClickListener, OnFinishListener {

    /**
     * Example: with list, detail and create on the stack, showing a new SupportTicketListFragment
     * pops detail and create, leaves the original list at count one, and drops the new instance.
     */
    public final void showFragment(Fragment fragment) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.helpdesk_fragment_container, fragment);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }
    }

    /**
     * Only the ticket list remains at a count of one, so finishing avoids an empty container.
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
        this.setContentView(R.layout.activity_help_desk);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) this.showFragment(new SupportTicketListFragment());
        // Registered on each creation, since listeners are not part of restored state.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }


    /**
     * Navigates to the create screen, or back to an existing create entry if one is on the stack.
     */
    @Override
    public void onFinish() {
        showFragment(new SupportTicketCreateFragment());
    }

    /**
     * A null ticket fails at getId before any fragment is made; the id travels in the arguments
     * under "ticket_id".
     */
    @Override
    public void onSupportTicketClick(@Nullable SupportTicket supportTicket) {
        final Bundle bundle = new Bundle();
        bundle.putString("ticket_id", supportTicket.getId());

        final Fragment detailFragment = new SupportTicketDetailFragment();

        detailFragment.setArguments(bundle);
        this.showFragment(detailFragment);
    }
}
