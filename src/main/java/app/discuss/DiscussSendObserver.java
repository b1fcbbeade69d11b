/*
 * Handles each result emitted for a discuss send. When the status has ordinal 1 and the response
 * status equals "success", it shows a "Sent!" toast on the owning fragment, reloads its messages
 * through loadMessages and empties the message body field. The index chosen at construction
 * selects one of two branches that share this success path and differ only for other response
 * statuses. Both branches call requireContext on the owner, so an emission must arrive while the
 * fragment is attached.
 */
package app.discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.base.Resource;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.GenericResponse;
import kotlin.jvm.internal.Intrinsics;

public final class DiscussSendObserver implements Observer {
    // Selects the handler: 0 only reacts to success, any other value also reports a failed send.
    public final int index;
    public final DiscussMessageFragment owner;

    /**
     * Stores the owner and the branch selector; neither changes after construction, so one
     * instance always runs the same branch.
     */
    public DiscussSendObserver(final DiscussMessageFragment discussMessageFragment, final int index) {
        this.index = index;
        this.owner = discussMessageFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // Index 0 takes the first case; every other value, negative ones included, falls to
        // default.
        switch (this.index) {
            case 0: {
                final DiscussMessageFragment discussMessageFragment = this.owner;
                final Resource resource = (Resource)o;
                Intrinsics.checkNotNullParameter(discussMessageFragment, "this$0");
                // Status ordinal 1 is the only one acted on; any other status, like a null
                // response body, leaves the screen unchanged.
                if (resource.status.ordinal() == 1) {
                    final GenericResponse genericResponse = (GenericResponse)resource.data;
                    if (genericResponse != null && Intrinsics.areEqual(genericResponse.getStatus(), "success")) {
                        Toast.makeText(discussMessageFragment.requireContext(), "Sent!", Toast.LENGTH_SHORT).show();
                        discussMessageFragment.loadMessages();
                        final View view = discussMessageFragment.getView();
                        ((EditText)(view != null ? view.findViewById(R.id.et_discuss_message_body) : null)).setText("");
                    }
                }
                return;
            }
            default: {
                final DiscussMessageFragment discussMessageFragment2 = this.owner;
                final Resource resource2 = (Resource)o;
                Intrinsics.checkNotNullParameter(discussMessageFragment2, "this$0");
                if (resource2.status.ordinal() == 1) {
                    final GenericResponse genericResponse2 = (GenericResponse)resource2.data;
                    if (genericResponse2 != null) {
                        if (Intrinsics.areEqual(genericResponse2.getStatus(), "success")) {
                            Toast.makeText(discussMessageFragment2.requireContext(), "Sent!", Toast.LENGTH_SHORT).show();
                            discussMessageFragment2.loadMessages();
                            final View view2 = discussMessageFragment2.getView();
                            ((EditText)(view2 != null ? view2.findViewById(R.id.et_discuss_message_body) : null)).setText("");
                            // Returning here keeps the success path from also showing the
                            // timesheet toast below.
                            return;
                        }
                        // Reached for any status string other than "success", including a null
                        // one, since areEqual treats null as unequal.
                        Toast.makeText(discussMessageFragment2.requireContext(), "No timesheet entry found today!", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
