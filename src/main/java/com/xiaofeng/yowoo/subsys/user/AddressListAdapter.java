/*
 * Adapts a list of AddressInfo to address_manager_list_view_item rows and routes every row action
 * to an AddressCallback. getView binds one row at a time through the shared holder field, which
 * each helper reads, so the holder must be set before they run. Edit, delete, default-check,
 * set-default and select taps are handled by small listener classes that read the adapter's
 * package-visible callback, addresses and checkedView. A non-null selectedId turns the rows into a
 * single-choice picker with a check icon.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Package-visible so the row listener classes can call it directly.
	 */
	AddressCallback callback;   
	List<AddressInfo> addresses;  
	/**
	 * Holder of the row being bound; it is reassigned on every getView call, so it is only valid
	 * during that call.
	 */
	private ViewHolder holder;
	/**
	 * Compared only against 1 in getView; any other value shows the text label column instead of
	 * the radio button.
	 */
	private int mode;
	/**
	 * Id of the chosen address; when it is null, rows get no container click listener and their
	 * check icon is left as it is.
	 */
	private String selectedId;
	/**
	 * Check icon currently shown as chosen; getView sets it for the row whose id equals
	 * selectedId, and SelectItemListener replaces it on tap.
	 */
	View checkedView;

	public AddressListAdapter(Context context, AddressCallback callback,
			List<AddressInfo> addresses, int mode, String selectedId) {
		this.context = context;
		this.callback = callback;
		this.addresses = addresses;
		this.mode = mode;
		this.selectedId = selectedId;
	}

	public List<AddressInfo> getAddresses() {
		return this.addresses;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return addresses != null ? addresses.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id changes whenever rows move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated without attaching it to parent, and its holder is stored as the
		// view's tag; a recycled row gets its holder back from that tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.address_manager_list_view_item, parent, false);
			bindHolder(convertView, parent);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final AddressInfo addressInfo = addresses.get(position);
		// Edit and delete listeners are rebuilt on every bind, so a recycled row acts on the
		// address now at this position.
		bindActions(addressInfo);
		// mode 1: radio buttons mark the default address
		if (mode == 1) {
			holder.idText.setVisibility(View.GONE);
			holder.checkedRadio.setVisibility(View.VISIBLE);
			bindCheckBox(addressInfo);
		} else {
			holder.idText.setVisibility(View.VISIBLE);
			holder.checkedRadio.setVisibility(View.GONE);
		}
		// Row 0 is treated as the default address: its label gets bg_blue and no click listener,
		// and binding it calls onAddressChecked, so the callback hears of it each time row 0 is
		// drawn. Other rows get the set-as-default label in text_content color, and a tap on it
		// runs ChooseAddressListener.
		if (position == 0) {
			setActionButton("默认地址",
					context.getResources().getColor(R.color.bg_blue), null);
			callback.onAddressChecked(addressInfo);
		} else {
			setActionButton("设为默认地址", 
					context.getResources().getColor(R.color.text_content),
					createChooseListener(addressInfo));
		}
		// Picking mode: the whole row container becomes tappable, and the check icon shows only
		// for the row whose id equals selectedId. Rows that do not match are set to GONE here,
		// while SelectItemListener hides the previous icon with INVISIBLE.
		if (selectedId != null) {
			holder.container.setOnClickListener(createSelectListener(addressInfo));
			if (selectedId.equals(addressInfo.id)) {
				checkedView = holder.chooseIcon;
				checkedView.setVisibility(View.VISIBLE);
			} else {
				holder.chooseIcon.setVisibility(View.GONE);
			}
		}
		// The receiver_label string is put before the name, and a leading space is added when the
		// text is set.
		String receiverPerson = context
				.getString(R.string.receiver_label)
				+ addressInfo.name;
		holder.receiverName.setText(" " + receiverPerson);
		holder.addressText.setText(addressInfo.getFullAddress());
		holder.receiverPhone.setText(addressInfo.phone);
		return convertView;
	}
	
	class ViewHolder {
		public View container;
		public TextView idText;
		public TextView editButton;
		public TextView deleteButton;
		public TextView addressText;
		public TextView receiverName;
		public TextView receiverPhone;
		public ImageView chooseIcon;
		public RadioButton checkedRadio;
	}

	/**
	 * Looks up every child once per inflated row and stores the holder as the view's tag; parent
	 * is not used.
	 */
	private void bindHolder(View view, ViewGroup parent) {
		holder.container = view.findViewById(R.id.user_addr_container);
		holder.idText = (TextView) view.findViewById(R.id.id_text_view);
		holder.editButton = (TextView) view.findViewById(R.id.edit_button);
		holder.deleteButton = (TextView) view.findViewById(R.id.address_delete_tv);
		holder.addressText = (TextView) view.findViewById(R.id.address_text_view);
		holder.receiverName = (TextView) view.findViewById(R.id.receiver_name_text_view);
		holder.receiverPhone = (TextView) view.findViewById(R.id.receiver_phone_text_view);
		holder.checkedRadio = (RadioButton) view.findViewById(R.id.checked_radio_button);
		holder.chooseIcon = (ImageView)view.findViewById(R.id.addr_choose_iv);
		view.setTag(holder);
	}

	private void bindActions(AddressInfo addr) {
		holder.editButton.setOnClickListener(new EditClickListener(this, addr));
		holder.deleteButton.setOnClickListener(new DeleteClickListener(this, addr));
	}

	/**
	 * Builds a confirmation dialog from layout_dialog that shows the full address. Confirm closes
	 * it and calls deleteAddress through ConfirmDeleteListener; cancel only closes it.
	 */
	final void showDeleteDialog(AddressInfo addressInfo) {

		View view = View.inflate(context, R.layout.layout_dialog, null);

		((TextView)view.findViewById(R.id.lb_dlg_title)).setText("确认要把该地址删除吗?");
		((TextView)view.findViewById(R.id.lb_dlg_message)).setText(addressInfo.getFullAddress());

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// create runs before setView, so the custom view is set on the dialog itself rather than
		// through the builder.
		AlertDialog alertDialog = builder.create();
		alertDialog.setView(view);

		Button okButton = (Button) view.findViewById(R.id.lb_dlg_btn_fst);
		okButton.setText(context.getResources().getString(R.string.app_ok));
		okButton.setOnClickListener(new ConfirmDeleteListener(this, alertDialog, addressInfo));
		okButton.setVisibility(View.VISIBLE);

		Button cancelDialogButton = (Button) view
				.findViewById(R.id.lb_dlg_btn_sec);
		cancelDialogButton.setText(context.getResources().getString(
				R.string.app_cancel));
		cancelDialogButton.setOnClickListener(new CancelClickListener(this, alertDialog));
		
		cancelDialogButton.setVisibility(View.VISIBLE);

		alertDialog.setOnCancelListener(new DialogCancelListener(this, alertDialog));
		// Not cancelable, so the back key and taps outside do not close the dialog; the two
		// buttons are the way out.
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	private void bindCheckBox(AddressInfo addressInfo) {
		// isDefault 0 means not default; any other value shows as checked.
		if (addressInfo.isDefault == 0) {
			holder.checkedRadio.setChecked(false);
		} else {
			holder.checkedRadio.setChecked(true);
		}
		
		// Rebuilt per bind so the toggle acts on the address currently shown in this row.
		holder.checkedRadio.setOnClickListener(new DefaultCheckListener(this, addressInfo));
	}
	
	
	/**
	 * Passing null as lis clears any listener left over from a recycled row, so the default row's
	 * label cannot be tapped.
	 */
	private void setActionButton(String title, int color, View.OnClickListener lis) {
		holder.idText.setText(title);
		holder.idText.setTextColor(color);
		holder.idText.setOnClickListener(lis);		
	}
	
	private View.OnClickListener createChooseListener(AddressInfo addr) {
		return new ChooseAddressListener(this, addr);
	}
	
	private View.OnClickListener createSelectListener(AddressInfo addr) {
		return new SelectItemListener(this, addr);
	}
}
