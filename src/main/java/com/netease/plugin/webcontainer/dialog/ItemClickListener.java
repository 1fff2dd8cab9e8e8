/*
 * The row click handler from ChoiceAdapter passes the position from the view's ItemHolder tag (0
 * when untagged) to the item listener, then dismisses the dialog 300 ms later.
 */
package com.netease.plugin.webcontainer.dialog;

import android.os.Handler;
import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
	final ChoiceAdapter adapter;

	ItemClickListener(ChoiceAdapter choiceadapter)
	{
		adapter = choiceadapter;
	}

	public final void onClick(View v)
	{
		int position = 0;
		if (v.getTag() != null)
		{

			ItemHolder itemholder = (ItemHolder) v.getTag();
			position = itemholder.position;
		}

		if (adapter.itemClickListener != null)
		{

			adapter.itemClickListener.onClick(adapter.dialog, position);
		}
		new Handler().postDelayed(new DismissRunnable(this), 300);
	}
}
