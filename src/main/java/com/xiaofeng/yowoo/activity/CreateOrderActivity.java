/*
 * Order confirmation screen. It reads seller, product, price, specs, quantity and stock from the
 * "order_info" string array and the product bean, loads the default address, and asks for postage
 * again whenever the address or quantity changes. Postage comes back through OrderCreateCallback
 * and onPostageResult, which redraws the freight-and-total line and enables pay only with a
 * nonzero quantity, an address and postageLoaded true. submitOrder first makes sure there is an
 * address, then creates the transaction once, guarded by submitting; when transactionBean is set,
 * it starts Alipay payment through HunterAliPay.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.android.msp.demo.HunterAliPay;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.entity.vo.OrderInfo;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.TranscationBean;
import com.xiaofeng.yowoo.network.CreateTransactionTask;
import com.xiaofeng.yowoo.network.TransactionAddressTask;
import com.xiaofeng.yowoo.subsys.order.PostageRequest;
import com.xiaofeng.yowoo.subsys.order.ProductOrderInfoControl;
import com.xiaofeng.yowoo.text.SpanUtils;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;
import java.util.Map;

public class CreateOrderActivity extends BaseActivity implements View.OnClickListener {

	public static final int REQUEST_ADDRESS = 10;

	TranscationBean transactionBean;

	public static final int REQUEST_REFRESH = 11;
	public static final String EXTRA_PRODUCT = "create_order_casebean";
	
	AddressInfo addressInfo;
	int stock;			//某个商品的库存
	private String unitPrice;
	
	String extraInfo;
	/**
	 * Postage as text. setSummaryText and startPayment parse it as a float, and it is sent
	 * unchanged when the transaction is created.
	 */
	String postage;

	private ShowProductBean productBean;
	private String specs;			//商品规格
	private String quantityText;
	
	private Button payButton;
	private TextView buyerNameView;
	private TextView buyerAddressView;
	private TextView allPriceView;
	private EditText remarkEdit;

	EditText quantityEdit;

	boolean addressPrompted = false;	//没有默认地址时只提示一次
	String previousQuantity;
	private boolean skipReload = false; //跳过重载标识

	/**
	 * Set when the create-transaction request goes out, so that repeated taps do not send a second
	 * one.
	 */
	boolean submitting = false;
	boolean postageLoaded = false;		//邮费是否已加载完毕

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_order_activity);
		initViews();
		loadDefaultAddress(false);
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		// When skipReload is set, one restart skips reloading the default address, and the flag is
		// then cleared.
		if (!skipReload) {
			loadDefaultAddress(false);
		} else {
			skipReload = false;;
		}
	}


	public void initViews(){
		topView = (TopView) findViewById(R.id.topview_order_toolbar);
		topView.setVisibilityById(View.VISIBLE, R.id.left_iv);
		topView.setTextById(getResources().getString(R.string.write_order_title), R.id.title_tv);

		buyerNameView = (TextView)findViewById(R.id.buyer_name);
		buyerAddressView = (TextView)findViewById(R.id.buyer_addr);
		findViewById(R.id.layout_addr_next_indicator).setOnClickListener(this);
		remarkEdit = (EditText) findViewById(R.id.remark_edittext);

		readOrderInfo();
		initCountViews();
		initPayViews();
	}

	private void readOrderInfo() {
		// The array is read by position: 0 and 1 for the seller, 2, 3 and 5 for the product, 4 for
		// the price text, 6 for specs, 7 for quantity and 8 for stock. A shorter array, or a
		// price, quantity or stock that is not a number, throws here.
		final String[] orderInfo = getIntent().getStringArrayExtra("order_info");
		ProductOrderInfoControl orderInfoCon = (ProductOrderInfoControl) findViewById(R.id.product_info_container);

		orderInfoCon.bindSeller(orderInfo[0], orderInfo[1]);

		//仅扣取单价
		unitPrice = orderInfo[4].substring(2);
		// After the first two characters of orderInfo[4] are dropped, the rest must parse as a
		// float, e.g. "12.5" becomes "¥ 12.50".
		String unitPriceText = String.format("¥ %.2f", Float.parseFloat(unitPrice));

		orderInfoCon.bindProduct(orderInfo[2], orderInfo[3],
				unitPriceText, orderInfo[5]);

		specs = orderInfo[6];
		quantityText = orderInfo[7];
		stock = Integer.parseInt(orderInfo[8]);
	}

	private void initCountViews(){
		allPriceView = (TextView) findViewById(R.id.order_create_all_price);;

		quantityEdit = (EditText)findViewById(R.id.order_create_et);
		quantityEdit.setText(quantityText);

		findViewById(R.id.order_count_plus).setOnClickListener(this);
		findViewById(R.id.order_count_reduce).setOnClickListener(this);

		quantityEdit.addTextChangedListener(new StockTextWatcher(this));
	}


	private void initPayViews(){
		productBean = (ShowProductBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);

		payButton = (Button)findViewById(R.id.btn_goto_pay);
		payButton.setOnClickListener(this);

		// Pay type "1" shows the product's current price alone; any other type shows unit price
		// times the starting quantity. Both start with postage "10", e.g. 12.5 × 2 + 10 shows
		// 35.00.
		if ("1".equals(productBean.getPayType())) {
			setSummaryText("10", Float.parseFloat(productBean.getCurrentPrice()));
		} else {
			setSummaryText("10" , Float.parseFloat(unitPrice) * Integer.parseInt(quantityText));
		}

		updatePostage();
	}

	final void updatePostage() {
		// Without an address there is nothing to price, so this returns quietly; onActivityResult
		// calls it again once an address is picked.
		if (addressInfo == null) {
			return ;
		}
		// Cleared first, so updateSummary keeps pay disabled until the new postage arrives.
		postageLoaded = false;

		// 计算邮费时的等待框
		LoadingDialog loadingDialog = new LoadingDialog(this, "");
		loadingDialog.show();
		loadingDialog.setMessage(R.string.update_postage);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("product_id", productBean.getId());
		params.put("address_id", addressInfo.id);
		// The quantity is sent exactly as typed in the edit box.
		params.put("quantity", quantityEdit.getText().toString());

		PostageRequest task = new PostageRequest(this, params);

		OrderCreateCallback callback = new OrderCreateCallback(this, loadingDialog);
		task.setCallback(callback);
	}

	private void loadDefaultAddress(final boolean continueSubmit) {
		LoadingDialog loadingDialog = new LoadingDialog(this, "");
		loadingDialog.show();
		loadingDialog.setMessage(R.string.get_default_address);
		loadingDialog.setCanceledOnTouchOutside(false);
		Map<String, Object> params = new HashMap<String, Object>();
		TransactionAddressTask queryAddressTask = new TransactionAddressTask(this, params);
		// continueSubmit is true only when submitOrder found no address; it is handed on to
		// AddressLoadCallback.
		AddressLoadCallback queryAddressCallback = new AddressLoadCallback(this, loadingDialog, continueSubmit);
		queryAddressTask.setCallback(queryAddressCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_addr_next_indicator:
			Intent intent = new Intent();
			intent.setClass(this, AddressManagerActivity.class);
			// The current address id, or null, goes to the picker as its "data" extra, which it
			// reads as the preselected id.
			intent.putExtra("data", addressInfo != null ? addressInfo.id: null);
			startActivityForResult(intent, REQUEST_ADDRESS);
			break;
		case R.id.btn_goto_pay:
			submitOrder();
			break;
		case R.id.order_count_reduce:
			// The count is parsed from the edit box, and text that is not a number throws. Minus
			// never takes it below 1.
			int countRE = Integer.parseInt(quantityEdit.getText().toString());
			if (countRE > 1) {
				countRE -= 1;
				quantityEdit.setText(countRE + "");
				updatePostage();
			} else {
				showToastSafely("下单数量至少为一件");
			}
			break;
		case R.id.order_count_plus:
			int countPL = Integer.parseInt(quantityEdit.getText().toString());
			// Plus stops at stock, e.g. with stock 3 and count 3 the toast shows instead of going
			// to 4.
			if (countPL < stock) {
				countPL += 1;
				quantityEdit.setText(countPL + "");
				updatePostage();
			} else {
				showToastSafely("库存为" + stock + ", 请不要超出");
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data){
		// Only RESULT_OK results are handled; the address picker returns that code with or without
		// an address.
		if(resultCode == RESULT_OK){
			switch(requestCode){
			case REQUEST_REFRESH: //刷新页面
				loadDefaultAddress(false);
				break;
			case REQUEST_ADDRESS: //处理收货地址返回信息
				skipReload = true;
				// A null "data" extra clears the stored and shown address, and postage is not
				// asked for.
				addressInfo = (AddressInfo) data.getSerializableExtra("data");
				if (addressInfo == null) {
					showAddress(null);
				} else {
					Log.d("share", "创建订单的地址 = " + addressInfo.getFullAddress());
					showAddress(addressInfo);
					updatePostage();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 检查后提交订单
	 */
	final void submitOrder() {
		// With no address, the default address is loaded with continueSubmit true instead of
		// submitting.
		if (null == addressInfo) {
			loadDefaultAddress(true);
		} else {
			if (!submitting) {
				int quantity = Integer.parseInt(quantityEdit.getText().toString());
				// If transactionBean already exists, payment starts with it directly instead of
				// creating another transaction.
				if (transactionBean != null) {
					startPayment(quantity);
				} else {
					LoadingDialog loadingDialog = new LoadingDialog(this, "");
					loadingDialog.show();
					loadingDialog.setMessage(R.string.create_ordering);

					submitting = true;
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("productId", productBean.getId());
					params.put("addressId", addressInfo.id);
					params.put("count", quantity + "");
					params.put("specs", specs);
					params.put("postage", postage);
					params.put("orderRemark", remarkEdit.getText().toString());

					CreateTransactionTask task = new CreateTransactionTask(this, params);
					TransactionCallback callback = new TransactionCallback(this, loadingDialog, quantity);
					task.setCallback(callback);
				}

			}
		}
	}
	
	public void onPostageResult(int quantity, String postage){
		updateSummary(quantity, Float.parseFloat(unitPrice) * quantity, postage);
	}

	private void updateSummary(int quantity, float total, String postage) {
		//设置实际付款
		setSummaryText(postage , total);
		
		// Pay stays disabled with zero quantity, with no address, or before postage has loaded.
		if (quantity == 0 || addressInfo == null || !postageLoaded ) {
			payButton.setEnabled(false);
		} else {
			payButton.setEnabled(true);
		}
	}

	private void setSummaryText(String postage , float total){
		StringBuilder summaryText = new StringBuilder();
		summaryText.append("运费: ¥ " + postage + "\n实付款: ¥ ");
		// colorIndex is the position of the second "¥", the one before the amount, and is passed
		// as the span's start, e.g. postage "10" and total 25 give "运费: ¥ 10\n实付款: ¥ 35.00",
		// styled from that "¥".
		int colorIndex = summaryText.lastIndexOf("¥");
		summaryText.append(String.format("%.2f", Float.parseFloat(postage) + total));

		allPriceView.setText(SpanUtils.createSizedSpannable(summaryText.toString() ,
				colorIndex , 0.9f , getResources().getColor(R.color.bg_text_orange)));
	}

	public void showAddress(AddressInfo addressInfo) {
		if (null != addressInfo) {
			buyerNameView.setText(addressInfo.name);
			buyerAddressView.setText(addressInfo.getFullAddress());
			Log.d("share", "设置的地址 = " + addressInfo.getFullAddress());
		} else {
			buyerNameView.setText("");
			buyerAddressView.setText("");
		}
	}

	public void startPayment(int quantity) {
		OrderInfo orderInfo = new OrderInfo();
		// The order id joins the transaction id and the sequence as text, e.g. 123 and 4 give
		// "1234".
		orderInfo.id = String.valueOf(transactionBean.getTransaction_id()) + transactionBean.getSequence();
		orderInfo.productId = productBean.getId();

		String price = productBean.getCurrentPrice();
		// Pay type "1" charges the deposit per unit instead of the current price, and postage is
		// added once, e.g. 5 × 2 + 10 = 20.
		if ("1".equals(productBean.getPayType())) {
			price = productBean.getDeposit();
		}

		orderInfo.quantity = quantity;
		orderInfo.price = Float.parseFloat(price) * quantity + Float.parseFloat(postage);
		orderInfo.subject = productBean.getTitle();

		HunterAliPay task =  new HunterAliPay(this);

		PayResultListener payResultListener = new PayResultListener(this);
		task.setPayoutListener(payResultListener);

		// A failure to start payment is printed and told to the user, and the screen stays open.
		try {
			task.startPayout(orderInfo);
		} catch (Exception e) {
			e.printStackTrace();
			showToastSafely("支付失败");
		}
	}

}
