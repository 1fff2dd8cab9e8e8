/*
 * Handles a JavaScript confirm dialog that is dismissed without pressing a button, such as with
 * the back key. It cancels the result and clears the Activity's pendingJsResult.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.webkit.JsResult;

/**
 * js处理
 */
final class JsCancelDismissListener implements OnCancelListener {
    final WebChromeClientImpl owner;
    private final JsResult result;

    /**
     * 构造器
     * 
     * @param owner
     *            WebChromeClientImpl
     * @param result
     *            JsResult
     */
    JsCancelDismissListener(WebChromeClientImpl owner, final JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    /* (非 Javadoc)
     * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
     */
    public final void onCancel(DialogInterface dialog) {
        // Without this, the page's confirm() call would get no reply once the dialog is dismissed;
        // dismissal counts as a false answer.
        result.cancel();
        owner.activity.pendingJsResult = null;
    }
}
