package com.netease.plugin.webcontainer.dialog;

final class ItemHolder
{
	private ItemHolder(ChoiceAdapter choiceadapter)
	{
		adapter = choiceadapter;
	}

	ItemHolder(ChoiceAdapter choiceadapter, byte ignored)
	{
		this(choiceadapter);
	}

	int position;

	CharSequence text;

	final ChoiceAdapter adapter;
}
