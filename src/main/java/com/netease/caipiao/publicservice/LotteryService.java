/*
 * Lottery operations: per-game status lookup, setting the source, auto login, web view launch and
 * account info.
 */
package com.netease.caipiao.publicservice;

import android.app.Activity;
import android.os.Bundle;

public interface LotteryService {
    GameInfo getGameInfo(String gameType);

    void setSource(String source);

    void autoLogin();

    void startWebView(Activity activity, String url, Bundle options);
    AccountInfo getUserInfo();
}
