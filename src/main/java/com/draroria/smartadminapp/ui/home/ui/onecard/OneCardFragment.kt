/*
 * Shows the OneCard balance and transaction history and links out to the OneCard app.
 * onViewCreated installs the transaction adapter, calls loadOneCard, and wires four cards to
 * OneCardClickListener with indices 0 to 3. loadOneCard plays the refresh animation and starts
 * GetOneCardCoroutine, built with the stored token, as flow-backed LiveData observed through
 * LoadStateObserver with this fragment. stopLottieAnimation and updateOneCardInfo are public so
 * other code can end the animation and render a result. openOneCardApp launches the installed app
 * or falls back to its store listing.
 */
package com.draroria.smartadminapp.ui.home.ui.onecard

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.draroria.smartadminapp.MyApp
import com.draroria.smartadminapp.R
import com.draroria.smartadminapp.data.model.OneCardInfo
import com.google.android.material.card.MaterialCardView
import app.viewmodel.RepositoryViewModelFactory
import kotlinx.coroutines.flow.flow
import onecard.GetOneCardCoroutine
import app.onecard.OneCardClickListener
import app.onecard.OneCardTransactionAdapter
import app.onecard.OneCardViewModel
import app.ui.state.LoadStateObserver

class OneCardFragment : Fragment(R.layout.fragment_one_card) {
    /**
     * Created lazily on first access; scoped to the fragment, so it survives view recreation.
     */
    val viewModel by viewModels<OneCardViewModel> {
        RepositoryViewModelFactory((activity?.application as MyApp).repository)
    }
    /**
     * Set in onViewCreated before loadOneCard runs; calling updateOneCardInfo earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionListAdapter: OneCardTransactionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting up the transaction list
        transactionListAdapter = OneCardTransactionAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_one_card_transaction).adapter =
            transactionListAdapter

        // Loading one card balance and transaction list
        loadOneCard()
        // Listeners are attached after the first load has started; the four cards differ only in
        // the index 0 to 3 passed to OneCardClickListener.
        requireView().findViewById<MaterialCardView>(R.id.mcv_lottie_refresh).setOnClickListener(OneCardClickListener(this, 0))
        requireView().findViewById<MaterialCardView>(R.id.mcv_open_onecard1).setOnClickListener(OneCardClickListener(this, 1))
        requireView().findViewById<MaterialCardView>(R.id.mcv_open_onecard2).setOnClickListener(OneCardClickListener(this, 2))
        requireView().findViewById<MaterialCardView>(R.id.mcv_onecard_send_mail).setOnClickListener(OneCardClickListener(this, 3))
    }


    /**
     * Plays the refresh animation over its full 0 to 1 progress range, then starts a load; each
     * call builds a new flow and LiveData observed until the view is destroyed, and requireView
     * means it may only run while the view exists.
     */
    fun loadOneCard() {
        // Start the animation
        requireView().findViewById<LottieAnimationView>(R.id.lottie_onecard_refresh)
            .setRenderMode(RenderMode.AUTOMATIC)
        requireView().findViewById<LottieAnimationView>(R.id.lottie_onecard_refresh)
            .setMinAndMaxProgress(0F, 1F)
        requireView().findViewById<LottieAnimationView>(R.id.lottie_onecard_refresh).playAnimation()

        // Loading one card balance and transaction list with the saved access token
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPref.edit()
        // A token must be saved under access_token; if it is missing, !! throws
        // NullPointerException after the animation has already started.
        val accessToken = sharedPref.getString("access_token", null)!!
        val getOneCardCoroutine = GetOneCardCoroutine(viewModel, "Bearer", accessToken)
        flow(getOneCardCoroutine).asLiveData()
            .observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    /**
     * Pauses the animation, so it stays on its current frame.
     */
    fun stopLottieAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_onecard_refresh).pauseAnimation()
    }

    /**
     * Sets the balance, then shows either the list or the message. Because || short-circuits,
     * transactions!! is evaluated only when transactionStatus is "success". A status of "failed"
     * with null transactions shows transactionMessage, "success" with an empty list shows the
     * message too, and "success" with a null list throws NullPointerException.
     */
    fun updateOneCardInfo(oneCardInfo: OneCardInfo) {
        // Updating total balance
        requireView().findViewById<TextView>(R.id.tv_onecard_balance).text =
            oneCardInfo.mainBalance

        // Updating transaction history
        if (oneCardInfo.transactionStatus != "success" ||
            oneCardInfo.transactions!!.isEmpty()
        ) {
            // The list and the message view are toggled together, so exactly one of them is
            // visible.
            requireView().findViewById<RecyclerView>(R.id.rv_one_card_transaction).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_onecard_no_transaction).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_onecard_no_transaction).text =
                oneCardInfo.transactionMessage
        } else {
            requireView().findViewById<TextView>(R.id.tv_onecard_no_transaction).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_one_card_transaction).visibility =
                View.VISIBLE
            // notifyDataSetChanged after submitList tells RecyclerView that every item may have
            // changed, so all visible rows rebind.
            transactionListAdapter.submitList(oneCardInfo.transactions)
            transactionListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed, has no launcher
     * activity or is hidden by package visibility rules, and then the store listing is opened
     * instead.
     */
    fun openOneCardApp() {
        // Get instance of Package Manager
        val pm: PackageManager = requireContext().packageManager

        // Launch intent of the OneCard app, null when it cannot be launched
        val launchIntent: Intent? =
            pm.getLaunchIntentForPackage("com.onecard.bd.daffodil")

        // The fallback uses the fragment's startActivity; if no app can handle the store URL,
        // ActivityNotFoundException is thrown.
        if (launchIntent != null) {
            // Launch the OneCard app
            launchIntent.action = Intent.ACTION_VIEW
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task instead of on this app's
            // back stack.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireActivity().startActivity(launchIntent)
        } else {
            // Open the app's Google Play page
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.onecard.bd.daffodil")
                )
            )

        }
    }

}
