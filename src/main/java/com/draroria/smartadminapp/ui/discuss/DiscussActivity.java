/*
 * Hosts the discussion screens, with the channel list as the root and a channel click opening a
 * message fragment for that channel. showFragment tags each back stack entry with the fragment's
 * class name and first tries to pop back to an entry with that tag. onBackPressed finishes the
 * activity when only the root entry remains, and Up routes through it. A BackStackChangedListener
 * is registered on every creation, recreation included.
 */
package com.draroria.smartadminapp.ui.discuss;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.discuss.BackStackChangedListener;
import app.discuss.DiscussChannelListFragment;
import app.discuss.DiscussMessageFragment;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.DiscussChannel;

import app.home.employee.DiscussChannelClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussActivity extends AppCompatActivity implements DiscussChannelClickListener {

    /**
     * When an entry with this class name lies below the top, popping with flag 0 removes the
     * entries above it and shows it again, and the fragment passed in is not added, so its
     * arguments go unused. A new entry is committed only when nothing was popped.
     */
    public final void showFragment(Fragment fragment) {
        String fragmentTag = fragment.getClass().getName();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.discuss_fragment_container, fragment);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }
    }

    /**
     * A count of one means only the channel list is left, so the activity finishes instead of
     * popping it and leaving the container empty.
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
        this.setContentView(R.layout.activity_discuss);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The channel list becomes the first entry, the one the count-of-one check treats as the
        // root.
        // A recreated activity keeps the back stack it restored.
        if (savedInstanceState == null) this.showFragment(new DiscussChannelListFragment());
        // Listeners are not restored with the back stack, so this runs even when the activity is
        // recreated.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangedListener(this));
    }

    /**
     * The title check reads the class name of a new DiscussMessageFragment, so the second branch
     * runs and the title becomes the channel name. A null channel fails at getId, and checkNotNull
     * throws on a null name before any fragment is shown.
     */
    @Override
    public void onDiscussChannelClick(@Nullable DiscussChannel discussChannel) {
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", discussChannel.getId());

        final Fragment titleFragment = new DiscussMessageFragment();
        String channelName = discussChannel.getName();
        Intrinsics.checkNotNull(channelName);
        String fragmentName = titleFragment.getClass().getName();

        if (Intrinsics.areEqual(fragmentName, DiscussChannelListFragment.class.getName())) {
            this.setTitle("Channels");
        } else if (Intrinsics.areEqual(fragmentName, DiscussMessageFragment.class.getName())) {
            this.setTitle(channelName);
        }

        final Fragment messageFragment = new DiscussMessageFragment();
        messageFragment.setArguments(bundle);
        this.showFragment(messageFragment);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
