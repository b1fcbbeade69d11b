/*
 * Single-method callback that receives one support ticket per call.
 */
package app.home.employee;

import com.draroria.smartadminapp.data.model.SupportTicket;

public interface SupportTicketClickListener {
    void onSupportTicketClick(SupportTicket ticket);
}
