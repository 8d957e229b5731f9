/*
 * Lets the user pick one spec from each spec group of a product, shows the price and stock of the
 * matching combination, and passes that combination to an OnBuyListener. The constructor inflates
 * the layout and wires the close and buy buttons. bindProduct must then run before the dialog is
 * used, because it fills productSpecs, selectedSpecs, specNames and specComboMap. Choices made in
 * the ProductAdapter list reach SpecSelectionHandler, which writes into those package-visible
 * fields, sets selectedCombo and calls refreshPrice to redraw the unit and total prices. onClick
 * checks the chosen combination and its stock before reporting the purchase.
 */
package com.xiaofeng.yowoo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.ProductAdapter;
import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;
import com.xiaofeng.yowoo.entity.vo.ProductS;
import com.xiaofeng.yowoo.entity.vo.ProductSpec;
import com.xiaofeng.yowoo.entity.vo.ProductSpecCombo;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuySelectDialog extends Dialog implements View.OnClickListener
{
	/**
	 * Starts at Double.MAX_VALUE so the first combo price always replaces it, while maxPrice
	 * starts at 0. bindProduct narrows both to the range of the combo prices.
	 */
	private double minPrice = Double.MAX_VALUE;
	private double maxPrice;
	private MyListView specList;
	private NetworkImageView productImage;
	private TextView titleView;
	private TextView priceView;
	/**
	 * Maps each child spec id to its display name, so a chosen combination can be turned back into
	 * names for getSelectedText.
	 */
	HashMap<String, String> specNames;
	private Context context;
	private View contentView;
	private TextView sumPriceView;
	private OnSpecSelectListener specSelectHandler;
	private int specCount;
	private OnBuyListener buyListener;
	/**
	 * Keyed by the combo string: the chosen child ids of every group joined by commas in
	 * productSpecs order, for example "12,34", as SpecSelectionHandler builds it.
	 */
	HashMap<String, ProductSpecCombo> specComboMap;
	List<ProductS> productSpecs;
	/**
	 * Maps each spec group id to its chosen child id, or to null while that group has no choice
	 * yet.
	 */
	HashMap<String, String> selectedSpecs;
	ArrayList<String> selectedNames;
	int quantity = 1;
	private ProductAdapter specAdapter;
	ProductSpecCombo selectedCombo;

	public BuySelectDialog(Context context, OnBuyListener buyListener)
	{
		super(context, R.style.myDialog);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate(R.layout.buy_select_window_layout, null);
		specList = (MyListView) contentView.findViewById(R.id.buy_select_lv);
		productImage = (NetworkImageView) contentView.findViewById(R.id.buy_select_product_iv);
		titleView = (TextView) contentView.findViewById(R.id.buy_select_title_tv);
		priceView = (TextView) contentView.findViewById(R.id.buy_select_price_tv);
		sumPriceView = (TextView) contentView.findViewById(R.id.buy_select_sum_price_tv);
		contentView.findViewById(R.id.buy_select_delete_iv).setOnClickListener(this);
		contentView.findViewById(R.id.buy_select_buy_tv).setOnClickListener(this);
		this.buyListener = buyListener;
		specSelectHandler = new SpecSelectionHandler(this);
	}

	/**
	 * A null detail leaves the dialog untouched.
	 */
	public void bindProduct(ProductDetialBean detail)
	{
		if (detail != null)
		{
			ImageLoadHelper.loadImage(
					productImage,
					ShowProductBean.getUrl(detail.getNews().getCover()));
			titleView.setText(detail.getNews().getTitle());
			priceView.setText("¥" + detail.getNews().getCurrentPrice());
			sumPriceView.setText("¥" + detail.getNews()
					.getCurrentPrice());
			productSpecs = detail.getSpecs();
			selectedSpecs = new HashMap<String, String>();
			specNames = new HashMap<String, String>();
			// Every group starts with a null choice so SpecSelectionHandler treats it as unchosen,
			// and specCount counts child specs over all groups.
			for (ProductS spec : productSpecs)
			{
				selectedSpecs.put(spec.getL1().getId(), null);
				for (ProductSpec detailSpec : spec.getL2())
				{
					specNames.put(detailSpec.getId(), detailSpec.getName());
					specCount++;
				}
				selectedSpecs.put(spec.getL1().getId(), null);
			}
			specComboMap = new HashMap<String, ProductSpecCombo>();
			// Indexes every combination by its comb string and tracks the lowest and highest
			// price. For prices 10.0 and 25.0 the price label becomes "¥10.0 ~ ¥25.0", while equal
			// prices keep the product's current price.
			for (ProductSpecCombo specBean : detail.getSpecCombo())
			{
				specComboMap.put(specBean.getComb(), specBean);
				double price = specBean.getPrice();
				if (price > maxPrice)
				{
					maxPrice = price;
				}
				if (price < minPrice)
				{
					minPrice = price;
				}
			}
			if (minPrice != maxPrice)
			{
				priceView.setText("¥" + minPrice + " ~ ¥" + maxPrice);
			}
			specAdapter = new ProductAdapter(context, productSpecs, specSelectHandler);
			// With exactly one child spec in the whole product, that spec is marked selected and
			// reported at once, so selectedCombo is set before the list is shown.
			if (specCount == 1)
			{
				// only one common spec
				ProductS specGroup = productSpecs.get(0);
				ProductSpec spec = specGroup.getL2().get(0);
				spec.setSelect(true);
				specSelectHandler.onSpecSelected(specGroup.getL1().getId(), spec.getId(), spec.getName());
			}
			specList.setAdapter(specAdapter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 设置参数
		setContentView(contentView);
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		wl.x = 0;
		wl.y = dm.widthPixels;
		wl.width = (int) (dm.widthPixels);
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Buying needs a complete combination whose stock covers the quantity. For quantity 3
			// and stock 2 the stock toast appears and the dialog stays open.
			case R.id.buy_select_buy_tv:
				if (selectedCombo == null)
				{
					Toast.makeText(context, "请选择分类", Toast.LENGTH_SHORT).show();
				} else
				{
					if (quantity > selectedCombo.getStock())
					{
						Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
					} else
					{
						if (buyListener != null)
						{
							// The listener gets the combination's stock as text, the current price
							// label text and the comb string, and the dialog closes after it.
							buyListener.onBuy(
									"" + selectedCombo.getStock(),
									priceView.getText().toString(),
									selectedCombo.getComb());
						}
						dismiss();
					}
				}
				break;
			case R.id.buy_select_delete_iv:
				dismiss();
				break;
		}
	}

	public int getQuantity()
	{
		return quantity;
	}

	/**
	 * Needs a complete choice first, since selectedNames is assigned only by SpecSelectionHandler
	 * once every group is chosen. Names are joined by two spaces and the trailing space is
	 * trimmed, so names Red and XL give the fixed prefix followed directly by "Red  XL".
	 */
	public String getSelectedText()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("已选择");
		int size = selectedNames.size();
		for (int i = 0; i < size; i++)
		{
			builder.append(selectedNames.get(i)).append("  ");
		}
		return builder.toString().trim();
	}

	public interface OnBuyListener
	{
		public void onBuy(String stock, String price, String comb);
	}

	public interface OnSpecSelectListener
	{
		/**
		 * on spec selected
		 * @param parentId parent spec id, which represents a group
		 * @param id selected spec id
		 * @param name selected spec name
		 */
		public void onSpecSelected(String parentId, String id, String name);

		public void onQuantityChanged(int quantity);
	}

	/**
	 * Resets the price label to the range, now with a space after each ¥. When a combination is
	 * chosen, it then shows that combination's unit price and the total for quantity, and pushes
	 * its stock to the adapter.
	 */
	void refreshPrice()
	{
		if (minPrice != maxPrice)
		{
			priceView.setText("¥ " + minPrice + " ~ ¥ " + maxPrice);
		}
		if (selectedCombo != null)
		{
			// The double goes through its string form into BigDecimal so the product is exact:
			// price 0.1 times quantity 3 gives 0.3 instead of the 0.30000000000000004 that double
			// multiplication yields.
			BigDecimal price = new BigDecimal(new StringBuilder().append(selectedCombo.getPrice()).toString());
			price = price.multiply((new BigDecimal("" + quantity)));
			priceView.setText("¥ " + selectedCombo.getPrice());
			sumPriceView.setText("¥ " + price.doubleValue());
			specAdapter.setStock(selectedCombo.getStock());
		}
	}
}
