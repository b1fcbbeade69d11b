/*
 * Hosts the attendance screens in one container and shows an InOutFragment on first creation. Two
 * buttons each get an AttendanceNavListener built with this activity and the value 0 or 1.
 * Fragments are swapped without back stack entries, so Back and Up leave the activity instead of
 * stepping through earlier screens.
 */
package com.draroria.smartadminapp.ui.attendance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.attendance.AttendanceNavListener;
import app.attendance.InOutFragment;

import com.draroria.smartadminapp.R;
import com.google.android.material.button.MaterialButton;

public final class AttendanceActivity extends AppCompatActivity {

    /**
     * Replaces the container's content and drops the old fragment, because nothing is added to the
     * back stack; the commit is applied asynchronously.
     */
    public final void showFragment(Fragment fragment) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.attendance_container, fragment);
        ft.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_attendance);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final ActionBar titleBar = this.getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle("Attendance");
        }

        final MaterialButton btnAttendanceInOut =
                this.findViewById(R.id.btn_attendance_in_out);
        // The two listeners differ only in the number passed with the activity: 0 for this button,
        // 1 for the history button.
        btnAttendanceInOut.setOnClickListener(new AttendanceNavListener(this, 0));

        final MaterialButton btnAttendanceLog =
                this.findViewById(R.id.btn_attendance_history);
        btnAttendanceLog.setOnClickListener(new AttendanceNavListener(this, 1));

        // A recreated activity keeps the fragment it restored.
        if (savedInstanceState == null) this.showFragment(new InOutFragment());
    }

    /**
     * Up goes through the same dispatcher as the system Back key, so the two act alike; returning
     * true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
