/*
 * Hosts the requisition screens in one container, starting with RequisitionListFragment and moving
 * to the create, add-product and details screens as its three listener interfaces call back. Each
 * callback packs what the next screen needs into a Bundle of strings and hands the fragment to
 * showFragment. showFragment keys back stack entries by class name, so it never adds a second
 * entry for a class already on the stack. Back and Up share onBackPressed.
 */
package com.draroria.smartadminapp.ui.requisition;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.Requisition;

import app.discuss.BackStackChangedListener;
import app.home.employee.ItemActionListener;
import app.home.employee.RequisitionCreateFragmentCall;
import app.home.employee.RequisitionClickListener;

import app.requisition.AddProductFragment;
import app.requisition.CreateRequisitionFragment;
import app.requisition.RequisitionDetailsFragment;
import app.requisition.RequisitionListFragment;

public final class RequisitionActivity extends AppCompatActivity implements RequisitionClickListener,
        ItemActionListener, RequisitionCreateFragmentCall {

    /**
     * Flags for popBackStackImmediate; 0 unwinds to the named entry without removing it.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requisition);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) showFragment(new RequisitionListFragment());
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * When the class name is found, the stack is unwound to the earlier instance and newFragment
     * is never attached. For example, calling onRequisitionClick while a
     * RequisitionDetailsFragment is on the stack returns to that details screen with the arguments
     * it was given before.
     */
    public final void showFragment(Fragment newFragment) {
        final String fragmentName = newFragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentName, DEFAULT_VALUE);
        if (!fragmentPopped) {
            /* fragment not in back stack, create it */
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.requisitions_fragment_container, newFragment);
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        // A count of 1 means only the first screen remains; finishing avoids popping it and
        // leaving the container empty.
        if (count == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openRequisitionCreate() {
        // Opens the create screen with no arguments.
        showFragment(new CreateRequisitionFragment());
    }

    @Override
    public void onItemAction(String requisition_number, String requisition_id, String inventory_group_id, String inventory_group_name) {
        // The bundle keys are the contract with the receiving screen; requisition_id goes under
        // req_id and requisition_number under req_number, the reverse of the parameter order.
        Bundle bundle = new Bundle();
        bundle.putString("req_id", requisition_id);
        bundle.putString("req_number", requisition_number);
        bundle.putString("inventory_group_id", inventory_group_id);
        bundle.putString("inventory_group_name", inventory_group_name);
        AddProductFragment fragment = new AddProductFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    @Override
    public void onRequisitionClick(Requisition requisition) {
        // Copies nine fields of the clicked requisition into string arguments, so the details
        // screen needs no Requisition object; the inventory group entries use the same keys as
        // onItemAction.
        Bundle bundle = new Bundle();
        bundle.putString("req_id", requisition.getId());
        bundle.putString("req_reason", requisition.getReason());
        bundle.putString("req_responsible", requisition.getResponsible());
        bundle.putString("inventory_group_id", requisition.getInventoryGroupId());
        bundle.putString("inventory_group_name", requisition.getInventoryGroupName());
        bundle.putString("req_sequence", requisition.getSequence());
        bundle.putString("req_stage", requisition.getStage());
        bundle.putString("req_deadlineDate", requisition.getDeadlineDate());
        bundle.putString("req_requisitionDate", requisition.getRequisitionDate());
        RequisitionDetailsFragment fragment = new RequisitionDetailsFragment();
        fragment.setArguments(bundle);
        showFragment(fragment);
    }
}
