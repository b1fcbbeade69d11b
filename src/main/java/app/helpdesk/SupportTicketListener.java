/*
 * Has one method, so a Java or Kotlin lambda can implement it.
 */
package app.helpdesk;

import com.draroria.smartadminapp.data.model.SupportTicket;

/**
 * Receives the support ticket picked from the ticket list.
 */
public interface SupportTicketListener {
    void onTicketSelected(SupportTicket ticket);
}
