package app.discuss;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DiscussWebViewClient extends WebViewClient {
    // Blocks any navigation started from the message content.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView never loads the requested URL.
        return true;
    }
}
