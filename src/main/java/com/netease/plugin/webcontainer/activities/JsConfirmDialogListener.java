/*
 * Confirms the result of a JavaScript alert when its single button is pressed, then clears the
 * Activity's pendingJsResult. It behaves like JsConfirmButtonListener but is used by onJsAlert.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.webkit.JsResult;

/**
 * 回调处理
 */
final class JsConfirmDialogListener implements OnClickListener {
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
    JsConfirmDialogListener(WebChromeClientImpl owner, final JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    /* (非 Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    public final void onClick(DialogInterface dialog, int which) {
        // For alert(), confirm only lets the page's script continue, since the result carries no
        // value.
        result.confirm();
        owner.activity.pendingJsResult = null;
    }

}
