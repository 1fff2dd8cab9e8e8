/*
 * A dialog that collects its title, icon, message, custom view, list and up to three buttons
 * through setters, and builds the views only in onCreate from DIALOG_LAYOUT. Values must therefore
 * be set before the dialog is first shown. Each section is made visible only when its value is
 * present, and a message takes precedence over a list. A button click calls the matching listener
 * and then dismisses the dialog, and show and dismiss swallow any exception.
 */
package com.netease.plugin.webcontainer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.plugin.webcontainer.LayoutIds;
import com.netease.plugin.webcontainer.StyleIds;
import com.netease.plugin.webcontainer.ViewIds;
import com.netease.plugin.webcontainer.util.CommonUtils;

public final class CustomAlertDialog extends Dialog implements View.OnClickListener
{
	public CustomAlertDialog(Context context)
	{
		super(context, StyleIds.ALERT_DIALOG_STYLE);
		// A value of -1 means no custom background.
		backgroundRes = -1;
		gravity = Gravity.CENTER;
		window = getWindow();
	}

	public final void setBackgroundRes(int backgroundRes)
	{
		this.backgroundRes = backgroundRes;
	}

	public final void setIcon(Drawable icon)
	{
		this.icon = icon;
	}

	public final void setCustomView(View customView)
	{
		this.customView = customView;
	}

	public final void setMessage(CharSequence message)
	{
		this.message = message;
	}

	/**
	 * A null text leaves any earlier text and listener in place, so the button stays hidden unless
	 * a text was set before.
	 */
	public final void setNegativeButton(CharSequence text, android.content.DialogInterface.OnClickListener listener)
	{
		if (text != null)
		{
			negativeText = text;
			negativeListener = listener;
		}
	}

	public final void setNeutralButton(CharSequence text, android.content.DialogInterface.OnClickListener listener)
	{
		if (text != null)
		{
			neutralText = text;
			neutralListener = listener;
		}
	}

	public final void setPositiveButton(CharSequence text, android.content.DialogInterface.OnClickListener listener)
	{
		if (text != null)
		{
			positiveText = text;
			positiveListener = listener;
		}
	}

	/**
	 * Exceptions thrown by the platform dismiss are swallowed, so callers need no guard.
	 */
	public final void dismiss()
	{
		try
		{
			super.dismiss();
		}
		catch (Exception ignored)
		{
		}
	}

	/**
	 * The listener runs before the dismiss. The dialog is dismissed after any click, including a
	 * button that has no listener.
	 */
	public final void onClick(View v)
	{
		if (v.getId() == ViewIds.POSITIVE_BUTTON)
		{
			if (positiveListener != null)
				positiveListener.onClick(this, BUTTON_POSITIVE);
		}
		else if (v.getId() == ViewIds.NEGATIVE_BUTTON)
		{
			if (negativeListener != null)
				negativeListener.onClick(this, BUTTON_NEGATIVE);
		}
		else if (v.getId() == ViewIds.NEUTRAL_BUTTON && neutralListener != null)
			neutralListener.onClick(this, BUTTON_NEUTRAL);
		try
		{
			super.dismiss();
		}
		catch (Exception ignored)
		{
		}
	}

	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		window.setContentView(LayoutIds.DIALOG_LAYOUT);
		// A value of 0 also passes this check and clears the panel background.
		if (backgroundRes >= 0)
		{
			View panel = window.findViewById(ViewIds.CONTENT_PANEL);
			panel.setBackgroundResource(backgroundRes);
		}
		LinearLayout titleView = (LinearLayout) window.findViewById(ViewIds.TITLE_LAYOUT);
		if (icon != null)
		{
			ImageView imageView = (ImageView) titleView.findViewById(ViewIds.ICON);
			imageView.setImageDrawable(icon);
			titleView.setVisibility(View.VISIBLE);
		}
		if (title != null)
		{
			TextView textView = (TextView) titleView.findViewById(ViewIds.TITLE);
			textView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		}
		LinearLayout contentView = (LinearLayout) window.findViewById(ViewIds.CONTENT_LAYOUT);
		// A message wins over a list: when both are set, only the message is shown and the list is
		// never added.
		if (message != null)
		{
			TextView textView = (TextView) contentView.findViewById(ViewIds.MESSAGE);
			textView.setText(message);
			contentView.setVisibility(View.VISIBLE);
		}
		else if (listView != null)
		{
			// For a list, the decor view gets horizontal padding from CommonUtils.dpToPx. The
			// message panel is then replaced by the list, and the content layout gets zero height
			// with weight 1 so it takes the remaining space.
			contentView.setVisibility(View.VISIBLE);
			View messageView = window.findViewById(ViewIds.MESSAGE_PANEL);
			messageView.setVisibility(View.GONE);
			final View maskView = window.getDecorView();
			int dimension = CommonUtils.dpToPx(getContext());
			maskView.setPadding(dimension, 0, dimension, 0);
			contentView.removeView(messageView);
			contentView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
			if (adapter != null)
				listView.setAdapter(adapter);
		}

		LinearLayout buttonView = (LinearLayout) window.findViewById(ViewIds.BUTTON_LAYOUT);
		// Each button is shown only when its text was set, and the button bar becomes visible as
		// soon as one button is.
		if (positiveText != null)
		{
			positiveButton = (Button) buttonView.findViewById(ViewIds.POSITIVE_BUTTON);
			positiveButton.setText(positiveText);
			positiveButton.setOnClickListener(this);
			positiveButton.setVisibility(View.VISIBLE);
			buttonView.setVisibility(View.VISIBLE);
		}
		if (negativeText != null)
		{
			negativeButton = (Button) buttonView.findViewById(ViewIds.NEGATIVE_BUTTON);
			negativeButton.setText(negativeText);
			negativeButton.setOnClickListener(this);
			negativeButton.setVisibility(View.VISIBLE);
			buttonView.setVisibility(View.VISIBLE);
		}
		if (neutralText != null)
		{
			neutralButton = (Button) buttonView.findViewById(ViewIds.NEUTRAL_BUTTON);
			neutralButton.setText(neutralText);
			neutralButton.setOnClickListener(this);
			neutralButton.setVisibility(View.VISIBLE);
			buttonView.setVisibility(View.VISIBLE);
		}
		FrameLayout customFrame = (FrameLayout) window.findViewById(ViewIds.CUSTOM_FRAME);
		// The custom view is added in addition to any message or list and fills the custom content
		// frame.
		if (customView != null)
		{
			FrameLayout contentFrame = (FrameLayout) customFrame.findViewById(ViewIds.CUSTOM_CONTENT);
			FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			contentFrame.addView(customView, layoutParam);
			customFrame.setVisibility(View.VISIBLE);
		}
	}

	public final void setTitle(int resid)
	{
		title = getContext().getString(resid);
	}

	public final void setTitle(CharSequence title)
	{
		this.title = title;
	}

	public final void show()
	{
		try
		{
			// Gravity defaults to centered and is applied just before showing. Exceptions from
			// showing are swallowed, so a failed show is silent.
			window.setGravity(gravity);
			super.show();
		}
		catch (Exception ignored)
		{
		}
	}

	private int backgroundRes;

	private int gravity;

	private CharSequence title;
	private Drawable icon;
	private CharSequence message;

	private CharSequence positiveText;
	private Button positiveButton;
	private android.content.DialogInterface.OnClickListener positiveListener;

	private CharSequence negativeText;
	private Button negativeButton;
	private android.content.DialogInterface.OnClickListener negativeListener;

	private CharSequence neutralText;
	private Button neutralButton;
	private android.content.DialogInterface.OnClickListener neutralListener;

	/**
	 * DialogBuilder sets these directly for list dialogs. listView must be non-null for the list
	 * branch in onCreate, and the adapter is attached only if it is also set.
	 */
	BaseAdapter adapter;
	ListView listView;

	private View customView;
	private Window window;
}
