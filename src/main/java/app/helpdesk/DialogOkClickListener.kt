/*
 * Holds only the fragment; on any button press it ignores the dialog and which arguments and
 * triggers the host activity's back handling.
 */
package app.helpdesk

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Ok on a result dialog: goes back from the fragment that showed it. */
class DialogOkClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // Ok is pressed.
        fragment.requireActivity().onBackPressed()
    }
}

/** The product-added and ticket-created dialogs' Ok: the same going back. */
typealias AddProductDialogListener = DialogOkClickListener
typealias TicketCreatedDialogListener = DialogOkClickListener
