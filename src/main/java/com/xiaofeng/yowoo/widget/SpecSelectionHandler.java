/*
 * Turns spec choices and quantity changes from the product spec list into BuySelectDialog state.
 * It records each choice in selectedSpecs, rebuilds the combo key, looks up selectedCombo and the
 * chosen names, and asks the dialog to refresh its prices.
 */
package com.xiaofeng.yowoo.widget;

import com.xiaofeng.yowoo.entity.vo.ProductS;
import com.xiaofeng.yowoo.entity.vo.ProductSpecCombo;

import java.util.ArrayList;

class SpecSelectionHandler implements BuySelectDialog.OnSpecSelectListener
{

	final BuySelectDialog dialog;

	SpecSelectionHandler(BuySelectDialog buySelectDialog)
	{
		this.dialog = buySelectDialog;
	}

	@Override
	public void onSpecSelected(String parentId, String id, String name)
	{
		// A new choice for a group replaces the earlier one.
		dialog.selectedSpecs.put(parentId, id);
		String comb = "";
		// Groups are joined in productSpecs order, so chosen ids 3 and 8 give "3,8", which must
		// match a combo's getComb key. Any group still without a choice clears selectedCombo and
		// shows the price range again, leaving selectedNames as it was.
		for (int i = 0; i < dialog.productSpecs.size(); i++)
		{
			ProductS specGroup = dialog.productSpecs.get(i);
			String specGroupId = specGroup.getL1().getId();
			String cid = dialog.selectedSpecs.get(specGroupId);
			// some not selected
			if (cid == null)
			{
				dialog.selectedCombo = null;
				dialog.refreshPrice();
				return;
			}
			comb = comb + cid;
			if (i != dialog.productSpecs.size() - 1)
			{
				comb = comb + ",";
			}
		}
		// A key with no matching combo leaves selectedCombo null, so buying is refused.
		dialog.selectedCombo = dialog.specComboMap.get(comb);
		dialog.selectedNames = new ArrayList<String>();
		String[] ids = comb.split(",");
		for (String item : ids)
		{
			String specName = dialog.specNames.get(item);
			dialog.selectedNames.add(specName);
		}
		dialog.refreshPrice();
	}

	@Override
	public void onQuantityChanged(int quantity)
	{
		// The new quantity changes only the total price.
		dialog.quantity = quantity;
		dialog.refreshPrice();
	}
}
