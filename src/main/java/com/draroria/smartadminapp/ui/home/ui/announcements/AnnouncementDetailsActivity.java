/*
 * Shows one announcement's details, all taken from string extras of the launching intent. The name
 * is used both as the action bar title and as the number field. Reason, start, end and state fill
 * plain text views, and the letter is parsed as HTML before it is shown. Nothing is saved, so each
 * creation depends only on the intent's extras.
 */
package com.draroria.smartadminapp.ui.home.ui.announcements;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.draroria.smartadminapp.R;

public final class AnnouncementDetailsActivity extends AppCompatActivity {

    /**
     * Up is handed to the back dispatcher so it behaves like the system Back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_announcement_details);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A missing extra comes back as null, and a TextView given null shows empty text.
        String name = this.getIntent().getStringExtra("name");
        ActionBar titleBar = this.getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle((CharSequence) name);
        }

        String reason = this.getIntent().getStringExtra("reason");
        String letter = this.getIntent().getStringExtra("letter");

        String dateStart = this.getIntent().getStringExtra("start");
        String dateEnd = this.getIntent().getStringExtra("end");
        String state = this.getIntent().getStringExtra("state");

        final TextView numberView = (TextView) this.findViewById(R.id.tv_detail_announcement_number);
        numberView.setText((CharSequence) name);

        final TextView reasonView = (TextView) this.findViewById(R.id.tv_detail_announcement_reason);
        reasonView.setText((CharSequence) reason);

        final TextView startView = (TextView) this.findViewById(R.id.tv_detail_announcement_start);
        startView.setText((CharSequence) dateStart);

        final TextView endView = (TextView) this.findViewById(R.id.tv_detail_announcement_end);
        endView.setText((CharSequence) dateEnd);

        final TextView stateView = (TextView) this.findViewById(R.id.tv_detail_announcement_state);
        stateView.setText((CharSequence) state);

        final TextView letterView = (TextView) this.findViewById(R.id.tv_detail_announcement_letter);
        // API 24 and later use the compact mode, which separates block elements with single line
        // breaks; older versions only offer the one-argument form.
        final Spanned letterText = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(letter, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(letter);
        letterView.setText(letterText);
    }
}
