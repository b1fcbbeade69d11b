package app.helpdesk

import android.content.DialogInterface
import app.requisition.AddProductFragment

/**
 * Ok on the product-added dialog goes back to the requisition detail, which loads its lines again.
 */
class AddProductDialogListener(private val fragment: AddProductFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.requireActivity().onBackPressed()
    }
}
