/*
 * Shows discussion channels and direct messages in two lists. They are loaded through the view
 * model with the stored access token while a non-cancelable loading dialog is shown, and the
 * result observer receives that dialog and this fragment. Taps on either list go to the host
 * activity, which is bound as the listener in onAttach.
 */
package app.discuss

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.RepositoryViewModelFactory
import app.home.employee.DiscussChannelClickListener
import app.ui.state.ResultObserver
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R

class DiscussChannelListFragment : Fragment(R.layout.fragment_channel_list) {

    private val viewModel: DiscussViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)

    }
    var callbacks: DiscussChannelClickListener? = null
    lateinit var discussChannelListAdapter: DiscussChannelAdapter
    lateinit var discussDirectMessageListAdapter: DiscussChannelAdapter

    /**
     * The cast fails fast with ClassCastException when the host activity does not implement the
     * listener interface.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity has to implement DiscussChannelClickListener.
        try {
            callbacks = activity as DiscussChannelClickListener
        } catch (e:ClassCastException) {
            throw ClassCastException()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        discussChannelListAdapter = DiscussChannelAdapter()
        discussDirectMessageListAdapter = DiscussChannelAdapter()
        val rvDiscussChannelList = requireView().findViewById<RecyclerView>(R.id.rv_discuss_channel_list)
        rvDiscussChannelList.adapter = discussChannelListAdapter

        val rvDiscussMessageList = requireView().findViewById<RecyclerView>(R.id.rv_discuss_message_list)
        rvDiscussMessageList.adapter = discussDirectMessageListAdapter

        val progressDialog = LoadingDialog(requireContext())

        progressDialog.setCancelable(false)
        progressDialog.show()

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPreferences.edit()
        // The !! throws NullPointerException when no access_token is stored, so this screen needs
        // an earlier login that saved one.
        val token = sharedPreferences.getString("access_token", null)!!

        // The dialog cannot be cancelled by the user, so it stays until dismissed; it goes to the
        // observer, and observing on viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.discussChannelList("Bearer", token).asLiveData().observe(viewLifecycleOwner, ResultObserver(progressDialog, this))
        // Both lists use the same adapter type and hand a tapped channel to the host.
        discussChannelListAdapter.listener = DiscussChannelListener { callbacks?.onDiscussChannelClick(it) }
        // The safe call skips the tap while callbacks is still null.
        discussDirectMessageListAdapter.listener = DiscussChannelListener { callbacks?.onDiscussChannelClick(it) }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
