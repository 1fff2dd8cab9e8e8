/*
 * A tag stored on a list row that records its current text and position.
 */
package com.netease.plugin.webcontainer.dialog;

final class ItemHolder
{
	ItemHolder(ChoiceAdapter choiceadapter)
	{
		adapter = choiceadapter;
	}

	int position;

	CharSequence text;

	final ChoiceAdapter adapter;
}
