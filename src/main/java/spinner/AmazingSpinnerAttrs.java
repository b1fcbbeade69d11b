/*
 * Keeps the styleable attribute array for AmazingSpinner in a holder that cannot be instantiated.
 */
package spinner;

import com.draroria.smartadminapp.R;

/**
 * The attributes AmazingSpinner reads; index 0 is fontAsset.
 */
public final class AmazingSpinnerAttrs {
    /**
     * Passed to obtainStyledAttributes when reading the view's XML attributes.
     */
    public static final int[] ATTRS = R.styleable.AmazingSpinner;

    private AmazingSpinnerAttrs() {
    }
}
