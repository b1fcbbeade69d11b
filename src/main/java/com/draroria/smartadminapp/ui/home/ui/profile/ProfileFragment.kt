/*
 * Shows the signed-in user's profile on screen. onCreateView inflates the layout, attaches empty
 * resume and skill adapters to their lists, reads the stored access token and starts a profile
 * request whose load states go to a LoadStateObserver built with this fragment. bindProfile then
 * fills the photo, text fields, signature WebView and both lists from one UserProfile. bindProfile
 * uses requireView and the lateinit adapters, so it must not run before onCreateView has returned.
 */
package com.draroria.smartadminapp.ui.home.ui.profile

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.UserProfile
import com.draroria.smartadminapp.util.MyWebView
import app.auth.AuthViewModel
import profile.ProfileViewModel
import profile.ResumeLineAdapter
import profile.SkillLineAdapter
import app.ui.state.LoadStateObserver
import app.viewmodel.RepositoryViewModelFactory
import java.util.Comparator

class ProfileFragment : Fragment() {
    /**
     * Both view models are scoped to this fragment and built from the application's repository;
     * the cast fails unless the Application is MyApp.
     */
    val profileViewModel: ProfileViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }
    private val sharedViewModel: AuthViewModel by viewModels {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }

    /**
     * Assigned only in onCreateView; calling bindProfile earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileResumeLineAdapter: ResumeLineAdapter
    private lateinit var profileSkillLineAdapter: SkillLineAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_profile, container, false)

        // Setup RecyclerViews
        val rvResume = root.findViewById<RecyclerView>(R.id.rv_profile_user_resume)
        val rvSkill = root.findViewById<RecyclerView>(R.id.rv_profile_user_skill)

        // Register ResumeLineAdapter and SkillLineAdapter
        profileResumeLineAdapter = ResumeLineAdapter()
        profileSkillLineAdapter = SkillLineAdapter()
        rvResume.adapter = profileResumeLineAdapter
        rvSkill.adapter = profileSkillLineAdapter

        // read the stored access token
        val accessToken = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .let {
                it.edit()
                val key = "access_token"
                // The !! throws a NullPointerException when nothing is stored under
                // "access_token", so a token must be saved before this fragment is shown; it is
                // sent with the "Bearer" scheme.
                it.getString(key, null)!!
            }

        // query user profile
        profileViewModel.getUserProfile("Bearer", accessToken)
            .asLiveData()
            .observe(viewLifecycleOwner, LoadStateObserver(this))

        return root
    }

    // binding functions
    fun bindProfile(profile: UserProfile) {
        // photourl
        val requestOptions = RequestOptions()
            .circleCrop()
            .placeholder(R.drawable.ic_menu_bnav_profile)
        // Glide ties the load to this fragment's lifecycle and shows the profile icon as a
        // placeholder until the circle-cropped photo arrives.
        Glide.with(this)
            .load(profile.photoUrl)
            .apply(requestOptions)
            .into(requireView().findViewById<ImageView>(R.id.iv_profile_image))
        // user's personal info; fields holding "false" are shown as N/A
        requireView().findViewById<TextView>(R.id.tv_profile_user_name).
            text = profile.name
        requireView().findViewById<TextView>(R.id.tv_profile_user_job).
            text = profile.jobTitle.let { if (it == "false") "N/A" else it }
        requireView().findViewById<TextView>(R.id.tv_profile_user_work_mobile).
            text = profile.workMobile.let { if (it == "false") "N/A" else it }
        requireView().findViewById<TextView>(R.id.tv_profile_user_work_phone).
            text = profile.workPhone.let { if (it == "false") "N/A" else it }
        requireView().findViewById<TextView>(R.id.tv_profile_user_work_email).
            text = profile.workEmail.let { if (it == "false") "N/A" else it }
        requireView().findViewById<TextView>(R.id.tv_profile_user_work_location).
            text = profile.workLocation.let { if (it == "false") "N/A" else it }
        requireView().findViewById<TextView>(R.id.tv_profile_user_pref_email).
            text = profile.preferences!!.email.let { if (it == "false") "N/A" else it }
        // Known locale codes get readable names, so "en_US" shows "English (US)" and "bn_BD" shows
        // Bangla; any other code is shown unchanged. Each preferences!! throws if the profile has
        // no preferences.
        requireView().findViewById<TextView>(R.id.tv_profile_user_pref_lang).
            text = when {
                (profile.preferences!!.language == "en_US") -> "English (US)"
                (profile.preferences!!.language == "bn_BD") -> "Bangla /বাংলা"
                (profile.preferences!!.language == "false") -> "N/A"
                else -> profile.preferences!!.language
            }
        requireView().findViewById<TextView>(R.id.tv_profile_user_pref_signature).
            text = profile.preferences!!.signature.let { if (it == "false") "N/A" else it }

        // Load HTML in a WebView.
        val webView = requireView().findViewById<MyWebView>(R.id.myweb_2)
        // The signature is rendered as HTML with no base URL. Unlike the TextView above, which
        // takes a null signature, the !! here throws when the signature is null.
        webView.loadDataWithBaseURL(null, profile.preferences!!.signature!!,
            "text/html","utf-8",null)
        // Returning true cancels every navigation, so links in the signature never load inside
        // this view.
        webView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String ): Boolean {
                return true
            }
        }

        // user's resume lines; each line type is shown only on its first line
        val resumeLines = profile.resumeLines!!
            .sortedWith(ResumeLineComparator())
        // The sort groups equal types next to each other, so blanking each repeat leaves the type
        // only on the group's first line. For example, types [Work, Education, Work] sort to
        // [Education, Work, Work] and become [Education, Work, ""]. Items are changed in place, so
        // the passed-in profile keeps the blanks.
        var lineType = ""
        for (item in resumeLines) {
            if(item!!.lineType == lineType) {
                item.lineType = ""
            }
            else{
                lineType = item.lineType ?: ""
            }
        }
        profileResumeLineAdapter.submitList(resumeLines)
        // Redraws every row in addition to what submitList updates.
        profileResumeLineAdapter.notifyDataSetChanged()
        // user's skill lines; each skill type is shown only on its first line
        val skillLines = profile.skillLines!!
            .sortedWith(SkillLineComparator())
        // Same grouping as the resume lines. For example, [Languages, Languages, Tools] becomes
        // [Languages, "", Tools].
        var skillType = ""
        for (item in skillLines) {
            if(item!!.skillType == skillType) {
                item.skillType = ""
            }
            else{
                skillType = item.skillType ?: ""
            }
        }
        profileSkillLineAdapter.submitList(skillLines)
        profileSkillLineAdapter.notifyDataSetChanged()
    }

    // ResumeLine related Auxiliary Comparator
    class ResumeLineComparator : Comparator<UserProfile.ResumeLine?> {
        /**
         * compareValues puts a null lineType before any non-null one. A null element makes the !!
         * throw during sorting.
         */
        override fun compare(a: UserProfile.ResumeLine?, b: UserProfile.ResumeLine?):
                Int = compareValues(a!!.lineType, b!!.lineType)
    }

    // SkillLine related Auxiliary Comparator
    class SkillLineComparator : Comparator<UserProfile.SkillLine?> {
        /**
         * Orders by skillType in the same way, with null types first and null elements throwing.
         */
        override fun compare(a: UserProfile.SkillLine?, b: UserProfile.SkillLine?):
                Int = compareValues(a!!.skillType, b!!.skillType)
    }

    companion object{
        const val NO_VALUE = 0x0
    }
}
