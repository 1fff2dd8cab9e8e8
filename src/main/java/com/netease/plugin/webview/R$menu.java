package com.netease.plugin.webview;

public final class R$menu {
    	public static final int main = 0x7f080000;
    }
