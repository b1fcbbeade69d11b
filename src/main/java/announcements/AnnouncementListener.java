/*
 * A one-method callback; AnnouncementClickListener implements it to open the details screen.
 */
package announcements;

import com.draroria.smartadminapp.data.model.Announcement;

/**
 * Receives the announcement the user tapped in the list.
 */
public interface AnnouncementListener {
    void onAnnouncementSelected(Announcement announcement);
}
