/*
 * Posted by LoadUrlRunnable after a page load, it sets window.location.hash in the loaded page by
 * running a JavaScript URL in the same web view.
 */
package com.netease.plugin.webcontainer.activities;

import java.util.Locale;

final class SetHashRunnable implements Runnable
{
	final LoadUrlRunnable outer;

	private final String hash;

	SetHashRunnable(LoadUrlRunnable loadurlrunnable, String hash)
	{
		outer = loadurlrunnable;
		this.hash = hash;
	}

	public final void run()
	{
		outer.activity.webView.loadUrl("javascript:window.location.hash=\"" + escapeJsString(hash) + "\"");
	}

	private static String escapeJsString(String value)
	{
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c < 128 && Character.isLetterOrDigit(c))
				sb.append(c);
			else
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
		}
		return sb.toString();
	}
}
