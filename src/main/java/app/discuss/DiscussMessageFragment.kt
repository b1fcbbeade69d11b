/*
 * Shows the messages of one discussion channel, whose id must arrive in the fragment arguments
 * under channel_id. It also wires two buttons to send a message or send tasks. Messages load when
 * the view is created, through the view model created by the repository factory. SendClickListener
 * reaches that view model through getViewModel, because the delegate property is private.
 */
package app.discuss

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.RepositoryViewModelFactory
import app.ui.state.ResultObserver
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R

class DiscussMessageFragment : Fragment(R.layout.fragment_discuss_message) {

    private val discussViewModel: DiscussViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)

    }
    lateinit var discussMessageListAdapter: DiscussMessageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        discussMessageListAdapter = DiscussMessageAdapter()
        val rvDiscussMessageList = requireView().findViewById<RecyclerView>(R.id.rv_discuss_messages)
        rvDiscussMessageList.adapter = discussMessageListAdapter;

        loadMessages()

        // Kind 0 selects the message path in SendClickListener, and 1 selects the tasks path.
        requireView().findViewById<Button>(R.id.btn_discuss_send_message).setOnClickListener(
            SendClickListener(
                this,
                0
            )
        )
        requireView().findViewById<ImageButton>(R.id.ibtn_discuss_send_tasks).setOnClickListener(
            SendClickListener(
                this,
                1
            )
        )

    }
    fun getViewModel(): DiscussViewModel {
        return discussViewModel
    }

    /**
     * Each call creates a new dialog and adds another observer on viewLifecycleOwner, so calling
     * it again reloads the list.
     */
    fun loadMessages() {
        val progressDialog = LoadingDialog(requireContext())

        progressDialog.setCancelable(false)
        progressDialog.show()

        val params = hashMapOf<String, String>()
        // Throws NullPointerException when channel_id is missing from the arguments; type is
        // always comment here.
        params["channel_id"] = arguments?.getString("channel_id")!!
        params["type"] = "comment"

        val viewModel = getViewModel()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPreferences.edit()
        val token = sharedPreferences.getString("access_token", null)!!

        viewModel.discussMessageList("Bearer", token, params).asLiveData().observe(viewLifecycleOwner, ResultObserver(progressDialog, this))
    }
}
