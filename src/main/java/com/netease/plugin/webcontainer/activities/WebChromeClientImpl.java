/*
 * Chrome client for BaseWebViewActivity. It shows the page's alert and confirm requests in the
 * app's own dialogs and manages full-screen custom views before Ice Cream Sandwich. Each
 * JavaScript dialog callback first records its JsResult in the Activity's pendingJsResult. The
 * listener classes then answer that result and reset the field. Custom views are added to and
 * removed from the Activity's customViewContainer, using the Activity's package-visible fields as
 * shared state. From Ice Cream Sandwich on, both custom-view calls go to the base class.
 */
package com.netease.plugin.webcontainer.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.netease.plugin.webcontainer.dialog.CustomAlertDialog;
import com.netease.plugin.webcontainer.dialog.DialogBuilder;

/**
 * js处理
 */
public final class WebChromeClientImpl extends WebChromeClient {

    /**
     * Owning Activity; the dialog listeners reach its pendingJsResult through this field.
     */
    final BaseWebViewActivity activity;

    /**
     * 构造器
     *
     * @param activity 容器activity
     */
    public WebChromeClientImpl(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onCreateWindow(android.webkit.WebView,
     * boolean, boolean, android.os.Message)
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean dialog,
            boolean userGesture, Message resultMsg) {
        super.onCreateWindow(view, dialog, userGesture, resultMsg);
        
        // Returning false tells WebView that no new window was created, so requests from the page
        // to open a window are not honored.
        return false;
    }


    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onHideCustomView()
     */
    @SuppressLint("NewApi")
    @Override
    public final void onHideCustomView() {
        // Before Ice Cream Sandwich, removes the view, tells WebView it is hidden and clears both
        // fields so onShowCustomView accepts a new view. Exceptions are swallowed so a back press
        // cannot fail here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                if (activity.customView != null) {
                    activity.customViewContainer.removeView(activity.customView);
                    activity.customView = null;
                    activity.customViewCallback.onCustomViewHidden();
                    activity.customViewCallback = null;
                }
            } catch (Exception e) {
            }
        } else {
            super.onHideCustomView();
        }
    }


    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onJsAlert(android.webkit.WebView,
     * java.lang.String, java.lang.String, android.webkit.JsResult)
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message,
            final JsResult result) {
        // Recorded before the dialog is shown so that onDestroy can cancel it if the Activity ends
        // while the dialog is still open.
        activity.pendingJsResult = result;
        DialogBuilder builder = new DialogBuilder(activity)
                .setTitle("系统提示").setMessage(message);
        builder.setPositiveButton("确定", new JsConfirmDialogListener(this, result));

        CustomAlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new JsDialogCancelListener(this, result));
        dialog.show();

        // Returning true tells WebView that the app shows the dialog and will answer the result
        // itself.
        return true;
    }

    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onJsConfirm(android.webkit.WebView,
     * java.lang.String, java.lang.String, android.webkit.JsResult)
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message,
            JsResult result) {
        activity.pendingJsResult = result;

        DialogBuilder builder = new DialogBuilder(activity)
                .setTitle("系统提示").setMessage(message);

        // The positive slot carries 取消 and cancels the result, and the negative slot carries 确定
        // and confirms it. Swapping the listeners changes what confirm() returns, and each
        // listener also resets pendingJsResult.
        builder.setPositiveButton("取消", new JsCancelButtonListener(this, result));
        builder.setNegativeButton("确定", new JsConfirmButtonListener(this, result));

        CustomAlertDialog dialog = builder.create();
        // Dismissing the dialog without a button counts as a cancel.
        dialog.setOnCancelListener(new JsCancelDismissListener(this, result));
        dialog.show();

        return true;
    }

    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onJsPrompt(android.webkit.WebView,
     * java.lang.String, java.lang.String, java.lang.String,
     * android.webkit.JsPromptResult)
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message,
            String defaultValue, JsPromptResult result) {
        // Only recorded so that onDestroy can cancel it. The base class returns false, so WebView
        // shows its own prompt dialog.
        activity.pendingJsResult = result;
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onProgressChanged(android.webkit
     * .WebView, int)
     */
    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Only delegates; load progress is not shown in the title bar's progress bar.
        super.onProgressChanged(view, progress);
    }

    /*
     * (非 Javadoc)
     * @see
     * android.webkit.WebChromeClient#onReceivedTitle(android.webkit.WebView,
     * java.lang.String)
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // Only delegates; the page title does not replace the bar's title.
        super.onReceivedTitle(view, title);
    }

    /*
     * (非 Javadoc)
     * @see android.webkit.WebChromeClient#onShowCustomView(android.view.View,
     * android.webkit.WebChromeClient.CustomViewCallback)
     */
    @SuppressLint("NewApi")
    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // Before Ice Cream Sandwich, a new view is refused at once through its callback while
        // another view is showing. Otherwise it is added to the container and recorded so that
        // onHideCustomView or the back key can remove it later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                if (activity.customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    activity.customViewContainer.addView(view);
                    activity.customView = view;
                    activity.customViewCallback = callback;
                }
            } catch (Exception e) {
            }
        } else {
            super.onShowCustomView(view, callback);
        }
    }
}
