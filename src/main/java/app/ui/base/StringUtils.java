package app.ui.base;

/**
 * 字符串 util.
 */
public final class StringUtils {

    /**
     * 如果字符串表示为 false，则使用 N/A 字符串.
     *
     * @param text 要测试的字符串.
     * @return N/A 如果这是 "false" 字符串
     */
    public static final String naIfFalse(final String text) {
        // Only the exact lowercase "false" is replaced; null, "False" and any other value are
        // returned unchanged.
        return "false".equals(text) ? "N/A" : text;
    }
}
