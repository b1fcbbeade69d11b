/*
 * Turns a tapped Announcement into an Intent for AnnouncementDetailsActivity, copying six of its
 * fields under short string keys, and starts it from the held fragment.
 */
package announcements;

import android.content.Intent;

import com.draroria.smartadminapp.data.model.Announcement;
import com.draroria.smartadminapp.ui.home.ui.announcements.AnnouncementDetailsActivity;
import com.draroria.smartadminapp.ui.home.ui.announcements.AnnouncementFragment;

/**
 * Opens the tapped announcement in AnnouncementDetailsActivity, passing its fields as extras.
 */
public final class AnnouncementClickListener implements AnnouncementListener {
    public final AnnouncementFragment fragment;

    public AnnouncementClickListener(AnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnnouncementSelected(Announcement announcement) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is added.
        Intent intent = new Intent(fragment.requireContext(), AnnouncementDetailsActivity.class);
        // Renaming a key here breaks any reader that looks it up by the old name; the announcement
        // id is not passed.
        intent.putExtra("name", announcement.getName());
        intent.putExtra("reason", announcement.getReason());
        intent.putExtra("letter", announcement.getLetter());
        intent.putExtra("start", announcement.getDateStart());
        intent.putExtra("end", announcement.getDateEnd());
        intent.putExtra("state", announcement.getState());
        fragment.startActivity(intent);
    }
}
