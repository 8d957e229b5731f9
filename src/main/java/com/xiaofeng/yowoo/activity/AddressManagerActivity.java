/*
 * Lets the user pick, add, edit, delete or set the default delivery address, then returns the
 * chosen address to the caller. On create it reads a preselected address id from the "data" extra,
 * sets up the top bar and list, and requests the address list; each network response is handled by
 * a callback object that holds this activity. Adding and editing open AddressEditNewActivity for a
 * result, and any result that is not a cancel reloads the list. selectedAddress is the shared
 * state: selectAddress or onAddressChecked set it, and the back arrow or refresh sends it back in
 * the result intent.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.AddressListTask;
import com.xiaofeng.yowoo.network.DeleteAddressRequest;
import com.xiaofeng.yowoo.network.UpdateAddressRequest;
import com.xiaofeng.yowoo.subsys.user.AddressCallback;
import com.xiaofeng.yowoo.subsys.user.AddressListAdapter;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址管理Activity
 *
 */
public class AddressManagerActivity extends BaseActivity implements AddressCallback , TopView.RightClickListener, TopView.LeftBackListener{

	/**
	 * 新增地址
	 */
	public static final int REQUEST_ADD_ADDRESS = 1;
	/**
	 * 编辑地址
	 */
	public static final int REQUEST_EDIT_ADDRESS = 2;

	
	SFListView listView;
	/**
	 * The address handed back to the caller; while null, the result intent has no "data" extra.
	 */
	AddressInfo selectedAddress;
	AddressListAdapter addressAdapter;
	TextView noDataView;
	/**
	 * Address id passed in by the caller under "data"; null when the extra is absent.
	 */
	String selectedId;
	Context context;

	private ImageView rightImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_manager_activity);
		context = this;
		readIntentData(getIntent());
		initViews();
		loadAddresses();
	}

	private void readIntentData(Intent intent){
		if(intent != null){
			selectedId = intent.getStringExtra("data");
		}
	}

	private void initViews(){
		topView = (TopView) findViewById(R.id.topview_manage_address_toolbar);
		topView.setVisibilityById(View.VISIBLE , R.id.left_iv);
		topView.setTextById(getResources().getString(R.string.address), R.id.title_tv);

		// 右键
		rightImageView = (ImageView)topView.findViewById(R.id.right_iv);
		rightImageView.setVisibility(View.VISIBLE);
		rightImageView.setImageResource(R.drawable.icon_new_brand);
		rightImageView.setTag(R.drawable.icon_new_brand);

		topView.useAlternateLeft();
		listView = (SFListView) findViewById(R.id.sf_list_view);
		// All addresses come from a single request, so pull-to-refresh and load-more are both
		// turned off.
		listView.setLoadMoreEnabled(false);
		listView.setRefreshEnabled(false);
		noDataView = (TextView) findViewById(R.id.no_data_textview);
	}

	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data) {

		// Any result code except RESULT_CANCELED counts. Request codes other than add or edit are
		// ignored.
		if(resultCode != RESULT_CANCELED){
			switch (requestCode) {
			case REQUEST_ADD_ADDRESS:
			case REQUEST_EDIT_ADDRESS :
				loadAddresses();
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode , resultCode , data);
	}

	// 选中第一个id匹配的地址
	void selectAddress(String selectId) {
		try {
			if (addressAdapter != null) {
				List<AddressInfo> addressList = addressAdapter.getAddresses();
				if (addressList != null) {
					for (AddressInfo addrItem : addressList) {
						if (!TextUtils.isEmpty(selectId) && selectId.equals(addrItem.id)) {
							addrItem.type = 1;
							selectedAddress = addrItem;
							Log.d("share", "selected = " + addrItem.getFullAddress());
							addressAdapter.notifyDataSetChanged();
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//网络请求地址列表
	private void loadAddresses() {
		// The list request sends no parameters; AddressListCallback receives the response together
		// with a reference to this activity.
		Map<String, Object> params = new HashMap<String, Object>();

		new AddressListTask(this, params).setCallback(new AddressListCallback(this));
	}

	//返回被选中的address
	private void returnSelectedAddress(){
		// The result is always RESULT_OK, even with no selection, so callers must check whether
		// the "data" extra is present.
		Intent intent = new Intent();
		if (null != selectedAddress) {
			intent.putExtra("data", selectedAddress);
			Log.d("share", "" + "切换的" + selectedAddress.getFullAddress());
		}
		setResult(RESULT_OK, intent);
		finishWithSlideOut();
	}
	//删除地址
	@Override
	public void deleteAddress(AddressInfo addressInfo) {
		// Only the id is sent to the server, but AddressDeleteCallback also gets the whole
		// AddressInfo.
		Map<String , Object> param = new HashMap<String , Object>();
		param.put("id" , addressInfo.id);
		new DeleteAddressRequest(this, param).setCallback(new AddressDeleteCallback(this, addressInfo));
	}

	//编辑地址
	@Override
	public void editAddress(AddressInfo addressInfo) {
		Intent intent = new Intent();
		intent.putExtra("data", addressInfo);
		// Editing sends the address and default_type 1; adding (onRightClick) sends neither extra.
		intent.putExtra("default_type", 1);
		intent.setClass(context, AddressEditNewActivity.class);
		startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
	}

	//设置默认地址
	@Override
	public void returnAddress(List<AddressInfo> addresses, AddressInfo address) {
		// Sends the address id with isDefault 1. The loading dialog is held only by
		// AddressSetDefaultCallback, together with the list and the address, so closing it is left
		// to that callback.
		Map<String , Object> params = new HashMap<String , Object>();
		params.put("id", address.id);
		params.put("isDefault", 1);
		UpdateAddressRequest updateAddTask = new UpdateAddressRequest((BaseActivity)context, params);
		final LoadingDialog loadingDialog = new LoadingDialog(context, "正在设置");
		loadingDialog.show();

		AddressSetDefaultCallback addressCallback = new AddressSetDefaultCallback(this, addresses, address, loadingDialog);
		updateAddTask.setCallback(addressCallback);
	}

	@Override
	public void onLeftClick() {
		// The back arrow returns the current selection instead of just finishing.
		returnSelectedAddress();
	}

	@Override
	public void uncheckAt(int position) {
		// selectedAddress must be non-null here. hasCheckedAddress reports whether it is. The
		// position is stored as the default flag.
		selectedAddress.isDefault = position;
	}

	@Override
	public boolean hasCheckedAddress(){
		return selectedAddress != null;
	}

	@Override
	public void onAddressChecked(AddressInfo addr){
		selectedAddress = addr;
	}

	@Override
	public void refresh() {
		// Refresh closes the screen with the current selection, exactly like the back arrow.
		returnSelectedAddress();
	}

	//标题右侧区域点击
	@Override
	public void onRightClick() {
		Intent addressEditIntent = new Intent();
		addressEditIntent.setClass(this, AddressEditNewActivity.class);
		startActivityForResult(addressEditIntent, REQUEST_ADD_ADDRESS);
	}

}
