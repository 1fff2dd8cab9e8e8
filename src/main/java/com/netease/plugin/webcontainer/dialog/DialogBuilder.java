/*
 * A builder that records dialog settings in a DialogParams and turns them into a CustomAlertDialog
 * in create. create copies the stored values into the dialog's setters. When items are set, it
 * also inflates a ListView and a ChoiceAdapter wired to the dialog and the item listener, and the
 * dialog lays everything out when it is first shown. Each setter returns the builder for chaining.
 */
package com.netease.plugin.webcontainer.dialog;

import android.content.Context;
import android.widget.ListView;

import com.netease.plugin.webcontainer.LayoutIds;

public final class DialogBuilder
{

	public DialogBuilder(Context context)
	{

		this.context = context;
		params = new DialogParams(context);
	}

	public final CustomAlertDialog create()
	{

		// Each create call makes a new dialog from the same params, so one builder can produce
		// several dialogs.
		final CustomAlertDialog customDialog = new CustomAlertDialog(context);
		if (params.keyListener != null)
			customDialog.setOnKeyListener(params.keyListener);
		if (params.backgroundRes >= 0)
			customDialog.setBackgroundRes(params.backgroundRes);
		customDialog.setIcon(params.icon);
		customDialog.setTitle(params.title);
		customDialog.setCustomView(params.customView);
		customDialog.setMessage(params.message);
		customDialog.setCancelable(params.cancelable);
		customDialog.setOnCancelListener(params.cancelListener);
		if (params.positiveText != null)
			customDialog.setPositiveButton(params.positiveText, params.positiveListener);
		if (params.negativeText != null)
			customDialog.setNegativeButton(params.negativeText, params.negativeListener);
		if (params.neutralText != null)
			customDialog.setNeutralButton(params.neutralText, params.neutralListener);
		// The list view and adapter are assigned to package fields rather than through setters,
		// and CustomAlertDialog attaches the adapter in onCreate.
		if (params.items != null)
		{
			ListView listView = (ListView) params.inflater.inflate(LayoutIds.LIST_LAYOUT, null);
			ChoiceAdapter choiceAdapter = new ChoiceAdapter(params.context, params.items, customDialog);
			customDialog.adapter = choiceAdapter;
			choiceAdapter.setItemClickListener(params.itemListener);
			customDialog.listView = listView;
		}
		return customDialog;
	}

	public final DialogBuilder setTitle(CharSequence title)
	{

		params.title = title;
		return this;
	}

	public final DialogBuilder setNegativeButton(CharSequence text, android.content.DialogInterface.OnClickListener listener)
	{

		params.negativeText = text;
		params.negativeListener = listener;
		return this;
	}

	public final DialogBuilder setMessage(CharSequence message)
	{

		params.message = message;
		return this;
	}

	public final DialogBuilder setPositiveButton(CharSequence text, android.content.DialogInterface.OnClickListener listener)
	{

		params.positiveText = text;
		params.positiveListener = listener;
		return this;
	}

	protected DialogParams params;

	private Context context;
}
