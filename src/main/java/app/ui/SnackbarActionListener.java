/*
 * Shows a long placeholder Snackbar on the clicked view with an Action label; one shared INSTANCE
 * serves every click because it holds no state.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {

	public static final SnackbarActionListener INSTANCE = new SnackbarActionListener();

	@Override
	public final void onClick(View view) {
		Snackbar snackbar = Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG);
		snackbar.setAction("Action", null);
		snackbar.show();
	}
}
