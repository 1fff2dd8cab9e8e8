/*
 * A list adapter that shows an array of choice texts as rows of a dialog list, inflating
 * LIST_ITEM_LAYOUT rows and reusing convert views that carry an ItemHolder tag. Each row's text
 * gets an ItemClickListener, which reports the clicked position to the listener set by
 * setItemClickListener and then dismisses the owning dialog. For that reason the adapter keeps the
 * dialog.
 */
package com.netease.plugin.webcontainer.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.plugin.webcontainer.DrawableIds;
import com.netease.plugin.webcontainer.LayoutIds;
import com.netease.plugin.webcontainer.ViewIds;

public final class ChoiceAdapter extends BaseAdapter
{


	public ChoiceAdapter(Context context, CharSequence[] items, DialogInterface dialog)
	{
		this(context, items, dialog, LayoutIds.LIST_ITEM_LAYOUT);
	}

	private ChoiceAdapter(Context context, CharSequence[] items, DialogInterface dialog, int itemViewLayout)
	{
		itemClickListener = null;
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
		this.dialog = dialog;
		itemLayout = itemViewLayout;
	}

	public final void setItemClickListener(DialogInterface.OnClickListener onClickListener)
	{
		itemClickListener = onClickListener;
	}

	public final int getCount()
	{
		// A null items array behaves as an empty list.
		return items == null ? 0 : items.length;
	}

	public final Object getItem(int position)
	{
		return items == null ? null : items[position];
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A null array or an out-of-range position returns null instead of a view.
		if (items != null && position >= 0 && position < items.length)
		{
			View view;
			if (convertView != null && (convertView.getTag() instanceof ItemHolder))
			{
				view = convertView;
			} else
			{
				view = inflater.inflate(itemLayout, null);
				view.setTag(new ItemHolder(this));
			}
			ItemHolder holder = (ItemHolder) view.getTag();
			holder.text = items[position];
			holder.position = position;

			TextView textView = (TextView) view.findViewById(ViewIds.ITEM_TEXT);
			textView.setText(holder.text);
			// The first row gets the top background and the last row gets the bottom one. With a
			// single item only the top background is used, because position 0 is checked first.
			if (position == 0)
				textView.setBackgroundResource(DrawableIds.LIST_ITEM_TOP_BG);
			else if (position == items.length - 1)
				textView.setBackgroundResource(DrawableIds.LIST_ITEM_BOTTOM_BG);
			else
				textView.setBackgroundResource(0);
			textView.setOnClickListener(new ItemClickListener(this));
			return view;
		} else
		{
			return null;
		}
	}

	DialogInterface.OnClickListener itemClickListener;
	private CharSequence[] items;

	private int itemLayout;

	private Context context;

	private LayoutInflater inflater;

	DialogInterface dialog;
}
