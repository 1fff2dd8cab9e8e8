/*
 * Stand-in for the host's plug-in framework (not its real code): starts an activity for a
 * plug-in from the Context the framework was started with, in a new task.
 */
package org.elteria.apkplug.service;

import android.content.Context;
import android.content.Intent;

public class StartActivityService {
    private final Context context;

    public StartActivityService(Context context) {
        this.context = context;
    }

    public void StartActivity(String packageName, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
