/*
 * Click handler that opens an e-mail composer or the phone dialer for one contact string and
 * launches the intent through the fragment it holds. The action code fixed at construction picks
 * the intent.
 */
package app.home.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class ContactActionListener implements View.OnClickListener {
    public final int action;
    public final String contact;
    public final EmployeeInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        // action 0 writes an e-mail to the contact, any other action dials it
        switch (action) {
            case 0:
                // Null, empty and the "N/A" placeholder are skipped without any intent, so
                // clicking a missing contact does nothing.
                if (contact != null && contact.length() != 0 && !Objects.equals(contact, "N/A")) {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:" + contact));
                    fragment.startActivity(intent);
                }
                break;
            default:
                if (contact != null && contact.length() != 0 && !Objects.equals(contact, "N/A")) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + contact));
                    fragment.startActivity(intent);
                }
                break;
        }
    }

    public ContactActionListener(String contact, EmployeeInfoFragment fragment, int action) {
        this.action = action;
        this.contact = contact;
        this.fragment = fragment;
    }
}
