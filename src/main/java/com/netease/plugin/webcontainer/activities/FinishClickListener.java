/*
 * Closes the given web Activity when the view it is attached to is tapped. BaseWebViewActivity
 * attaches it to its title view.
 */
package com.netease.plugin.webcontainer.activities;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭activity的事件处理
 */
final class FinishClickListener implements OnClickListener {
    final BaseWebViewActivity activity;

    /**
     * 构造器
     * 
     * @param activity
     *            activity
     */
    FinishClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public final void onClick(View v) {
        // finish ends the Activity, which later runs its onDestroy cleanup.
        activity.finish();
    }
}
