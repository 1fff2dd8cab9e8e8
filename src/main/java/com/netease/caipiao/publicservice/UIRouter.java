/*
 * Routes URIs: verifyUri checks a Uri, and openUri takes a Uri or a string plus options.
 */
package com.netease.caipiao.publicservice;

import android.net.Uri;
import android.os.Bundle;

public interface UIRouter {
    boolean verifyUri(Uri uri);

    boolean openUri(Uri uri, Bundle options);

    boolean openUri(String uri, Bundle options);
}
