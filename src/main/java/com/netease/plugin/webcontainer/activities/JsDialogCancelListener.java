/*
 * When the dialog is cancelled, cancels the page's pending JavaScript dialog result and clears the
 * activity's pendingJsResult field that holds it.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsDialogCancelListener implements DialogInterface.OnCancelListener
{
    final WebChromeClientImpl outer;

    private final JsResult result;

    JsDialogCancelListener(WebChromeClientImpl outer, JsResult jsResult)
    {
        this.outer = outer;
        result = jsResult;
    }

    public final void onCancel(DialogInterface dialogInterface)
    {
        result.cancel();
        outer.activity.pendingJsResult = null;
    }
}
