/*
 * Set as the field's click listener, so a tap opens the suggestion dropdown with whatever items
 * its adapter holds.
 */
package spinner;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Opens the spinner's dropdown on a tap, since the field takes no text input.
 */
public final class SpinnerClickListener implements View.OnClickListener {
    /**
     * The field whose dropdown opens. The view passed to onClick is ignored.
     */
    private final AutoCompleteTextView spinner;

    public SpinnerClickListener(AutoCompleteTextView spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        spinner.showDropDown();
    }
}
