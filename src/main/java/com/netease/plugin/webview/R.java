package com.netease.plugin.webview;

public final class R {
}
