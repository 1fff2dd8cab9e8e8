/*
 * Dismisses the dialog owned by a clicked item's adapter; ItemClickListener posts it with a 300 ms
 * delay.
 */
package com.netease.plugin.webcontainer.dialog;

final class DismissRunnable implements Runnable
{
	final ItemClickListener clickListener;

	DismissRunnable(ItemClickListener itemclicklistener)
	{

		clickListener = itemclicklistener;
	}

	public final void run()
	{

		clickListener.adapter.dialog.dismiss();
	}
}
