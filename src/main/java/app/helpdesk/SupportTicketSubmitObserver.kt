package app.helpdesk

import androidx.appcompat.widget.LoadingDialog
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.base.Resource
import com.draroria.smartadminapp.util.LoadState
import com.draroria.smartadminapp.data.model.GenericResponse
import java.util.Locale

/**
 * Shows the result of a ticket submission. dismiss() runs before the null check, so it is called even
 * when data is missing.
 */
class SupportTicketSubmitObserver(
    private val loadingManager: LoadingDialog,
    private val fragment: SupportTicketCreateFragment,
) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {
        when(resource.status) {
            LoadState.LOADING -> {
                // the loading dialog stays open
            }
            LoadState.SUCCESS -> {
                loadingManager.dismiss()
                val response = resource.data as GenericResponse? ?: return

                val builder = MaterialAlertDialogBuilder(fragment.requireContext())

                // the status is shown as the title with its first letter in upper case
                var status = response.status!!
                if (status.isNotEmpty()) {
                    status = status[0].toString().uppercase(Locale.ROOT) + status.substring(1)
                }

                builder.setTitle(status)
                    .setMessage("Your ticket number is ${response.data}")
                    .setPositiveButton("Ok", TicketCreatedDialogListener(fragment))
                    .setCancelable(false)
                    .show()
            }
            LoadState.FAILED -> {
                loadingManager.dismiss()
            }
            LoadState.UNAUTHORIZED -> {
                loadingManager.dismiss()
            }
        }
    }
}
