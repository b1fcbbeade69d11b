/*
 * Subclasses WebView without adding any behaviour.
 */
package com.draroria.smartadminapp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the layouts name for HTML content.
 */
public class MyWebView extends WebView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
