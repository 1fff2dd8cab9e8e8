/*
 * A mutable holder of all settings a DialogBuilder collects before building a CustomAlertDialog.
 * The constructor makes dialogs cancelable by default, marks the background as unset with -1, and
 * obtains a layout inflater from the context for inflating list views.
 */
package com.netease.plugin.webcontainer.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public final class DialogParams
{
	public DialogParams(Context ctx)
	{

		cancelable = true;
		backgroundRes = -1;
		context = ctx;
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public Drawable icon;
	public CharSequence message;
	public CharSequence title;
	public CharSequence negativeText;
	public android.content.DialogInterface.OnClickListener negativeListener;
	public CharSequence positiveText;
	public android.content.DialogInterface.OnClickListener positiveListener;
	public CharSequence neutralText;
	public android.content.DialogInterface.OnClickListener neutralListener;
	/**
	 * When non-null, create builds a list dialog with one row per item.
	 */
	public CharSequence[] items;

	public android.content.DialogInterface.OnClickListener itemListener;
	public View customView;
	public boolean cancelable;
	public android.content.DialogInterface.OnCancelListener cancelListener;
	public android.content.DialogInterface.OnKeyListener keyListener;
	public int backgroundRes;
	public final Context context;
	public final LayoutInflater inflater;
}
