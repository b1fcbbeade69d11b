/*
 * Static helpers for form validation. The private constructor stops anyone from creating an
 * instance.
 */
package validation;

/**
 * Checks on text typed into form fields.
 */
public final class InputChecks {

    private InputChecks() {
    }

    /** True when the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        // Whitespace counts as text, so a field holding only spaces is not empty.
        return text == null || text.isEmpty();
    }
}
