/*
 * Shows the announcement list: a fresh adapter goes on the layout's RecyclerView, and the
 * ViewModel's announcements LiveData is observed through a LoadStateObserver bound to the
 * empty-state text view. A flow wrapping GetAnnouncementsCoroutine, built from the stored access
 * token, is turned into LiveData and observed with this fragment. Both observers follow the view
 * lifecycle, so they stop when the view is destroyed, and a recreated view registers new ones.
 */
package com.draroria.smartadminapp.ui.home.ui.announcements

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import announcements.AnnouncementClickListener
import announcements.AnnouncementAdapter as AnnouncementListAdapter
import announcements.AnnouncementViewModel
import announcements.GetAnnouncementsCoroutine
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import app.viewmodel.RepositoryViewModelFactory
import kotlinx.coroutines.flow.flow
import app.ui.state.LoadStateObserver

class AnnouncementFragment : Fragment() {

    /**
     * Built lazily on first access, which happens in onCreateView while the fragment is attached,
     * so activity is not null there; the instance survives view recreation.
     */
    val viewModel by viewModels<AnnouncementViewModel> {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }
    lateinit var announcementListAdapter: AnnouncementListAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_announcements, container, false)

        val textView: TextView = root.findViewById(R.id.text_no_notifications)

        val announcementListRecyclerView: RecyclerView = root.findViewById(R.id.rv_announcement_list)
        // Values reach this observer only once the view lifecycle is STARTED, after onCreateView
        // returns, so the adapter and listener set below exist before any update arrives.
        viewModel.announcements.observe(
            viewLifecycleOwner,
            LoadStateObserver(textView)
        )

        announcementListAdapter = AnnouncementListAdapter()
        announcementListRecyclerView.adapter = announcementListAdapter

        // Getting announcement list with the saved access token
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPref.edit()
        // A token must already be saved under access_token; if the key is missing, !! throws
        // NullPointerException and no view is created.
        val accessToken = sharedPref.getString("access_token", null)!!
        val getAnnouncementsCoroutine = GetAnnouncementsCoroutine(viewModel, "Bearer", accessToken, "")
        flow(getAnnouncementsCoroutine).asLiveData().observe(
            viewLifecycleOwner,
            LoadStateObserver(this)
        )
        announcementListAdapter.listener = AnnouncementClickListener(this)

        return root
    }
}
