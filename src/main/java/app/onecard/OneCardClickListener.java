/*
 * Click handler bound to a OneCardFragment and an index that chooses the action. Index 0 reloads
 * the card data through loadOneCard; indexes 1 and 2 open the card app; any other index starts a
 * SENDTO mail intent with a fixed subject and support address.
 */
package app.onecard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draroria.smartadminapp.ui.home.ui.onecard.OneCardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OneCardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction, so one listener always does the
     * same action.
     */
    public final int index;
    public final OneCardFragment fragment;

    public OneCardClickListener(OneCardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 1 and 2 both call openOneCardApp.
        switch (this.index){
            case 0: {
                OneCardFragment fragment = this.fragment;
                // Throws if the listener was built with a null fragment, before any fragment
                // method is called.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadOneCard();
                break;
            }
            case 1: {
                OneCardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openOneCardApp();
                break;
            }
            case 2: {
                OneCardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openOneCardApp();
                break;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens a mail app with a prefilled support request
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.putExtra("android.intent.extra.SUBJECT", "Regarding 1Card info from SmartEdu Employee App");
                intent.setData(Uri.parse("mailto:support@helpdesk.example"));
                // startActivity is not wrapped here, so a device with no app able to handle mailto
                // makes this call throw.
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
