/*
 * Handles the two send buttons of the message screen and picks a path by kind: 0 posts the typed
 * message body, and any other value posts a send-tasks request for the channel. Both paths read
 * the channel id from the fragment arguments and the access token from default shared preferences.
 * Each then observes the view model's flow on the fragment's view lifecycle with a
 * DiscussSendObserver given the same kind.
 */
package app.discuss

import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.asLiveData
import com.draroria.smartadminapp.R

class SendClickListener(private val fragment: DiscussMessageFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (kind) {
            // send message button
            0 -> {
                // Input that is empty or only whitespace shows a toast and sends nothing.
                if (fragment.requireView().findViewById<EditText>(R.id.et_discuss_message_body).text.toString().isBlank()) {
                    Toast.makeText(fragment.requireContext(), "Nothing to send!", Toast.LENGTH_SHORT).show()
                } else {
                    val imm: InputMethodManager =
                        fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        fragment.requireView().findViewById<EditText>(R.id.et_discuss_message_body).windowToken,
                        0
                    )
                    val params = hashMapOf<String, String>()
                    params["channel_id"] = fragment.arguments?.getString("channel_id")!!
                    params["model"] = "mail.channel"
                    // The body is read from the field again here, after the keyboard has been
                    // hidden, and is sent untrimmed.
                    params["body"] = fragment.requireView().findViewById<EditText>(R.id.et_discuss_message_body).text.toString()

                    val viewModel = fragment.getViewModel()
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                    sharedPreferences.edit()
                    val token = sharedPreferences.getString("access_token", null)!!

                    viewModel.discussSendMessages("Bearer", token, params).asLiveData().observe(fragment.viewLifecycleOwner, DiscussSendObserver(fragment, 0))

                }

            }
            // send tasks button
            else -> {
                // Unlike the message path, no body is sent and no blank check applies.
                val params = hashMapOf<String, String>()
                params["channel_id"] = fragment.arguments?.getString("channel_id")!!
                params["model"] = "mail.channel"

                val viewModel = fragment.getViewModel()
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                sharedPreferences.edit()
                val token = sharedPreferences.getString("access_token", null)!!

                // Each tap adds a new observer, so repeated taps each get their own
                // DiscussSendObserver.
                viewModel.discussSendTasks("Bearer", token, params).asLiveData().observe(fragment.viewLifecycleOwner, DiscussSendObserver(fragment, 1))
            }
        }


    }

}
