package app.helpdesk

import android.content.DialogInterface

/**
 * Ok on the ticket-created dialog goes back to the ticket list, which loads again.
 */
class TicketCreatedDialogListener(private val fragment: SupportTicketCreateFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.requireActivity().onBackPressed()
    }
}
