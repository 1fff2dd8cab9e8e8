/*
 * Answers a pending JavaScript dialog by cancelling its result when the bound button is pressed.
 * It then clears the Activity's pendingJsResult so onDestroy does not cancel the result a second
 * time. WebChromeClientImpl binds it to the confirm dialog's positive button, labelled 取消.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.webkit.JsResult;

/**
 * js回调处理
 */
final class JsCancelButtonListener implements OnClickListener {
    final WebChromeClientImpl owner;
    private final JsResult result;

    /**
     * 构造器
     *
     * @param owner  WebChromeClientImpl
     * @param result JsResult
     */
    JsCancelButtonListener(WebChromeClientImpl owner, final JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    /*
     * (非 Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android
     * .content.DialogInterface, int)
     */
    public final void onClick(DialogInterface dialog, int which) {
        // cancel makes the page's confirm() call return false.
        result.cancel();
        owner.activity.pendingJsResult = null;
    }
}
