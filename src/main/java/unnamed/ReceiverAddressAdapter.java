/*
 * Shows the receiver addresses held by WeShopReceiverAddressMgtView as list rows. Count and items
 * are read from the view's current receiver list on every call, so replacing that list and
 * refreshing the list view shows the new data without a new adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressAdapter extends BaseAdapter {

	public ReceiverAddressAdapter(WeShopReceiverAddressMgtView mgtView, BaseActivity ac) {
		/*
		 * 用于显示收货人信息列表适配器
		 */
		view = mgtView;
		this.activity = ac;
		inflater = LayoutInflater.from(activity);
	}
	BaseActivity activity;
	final WeShopReceiverAddressMgtView view;
	
	public final int getCount() {
		return WeShopReceiverAddressMgtView.getReceiverList(view).receivers.size();
	}

	public final Object getItem(int position) {
		return WeShopReceiverAddressMgtView.getReceiverList(view).receivers.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	private LayoutInflater inflater;
	public final View getView(int position, View convertView, ViewGroup parent) {
		View item = null;
		ReceiverAddressViewHolder holder = null;
		// A recycled row is assumed to carry the holder set below; only fresh rows are inflated
		// and have their views looked up.
		if (convertView == null) {
			item = inflater.inflate(R.layout.layout_receiver_list_item, null);
			holder = new ReceiverAddressViewHolder(view);
			holder.nameView = (TextView) item.findViewById(R.id.name_tv);
			holder.phoneView = (TextView) item.findViewById(R.id.phone_tv);
			holder.postcodeView = (TextView) item.findViewById(R.id.postcode_tv);
			holder.addressView = (TextView) item.findViewById(R.id.address_tv);
			holder.defaultView = (TextView) item.findViewById(R.id.dft_tv);
			item.setTag(holder);
		}
		else {
			item = convertView;
			holder = (ReceiverAddressViewHolder) item.getTag();
		}
		// Each element must be a ReceiverInfo. The default marker is set visible or gone on every
		// bind, because a recycled row would otherwise keep its old visibility.
		ReceiverInfo info = (ReceiverInfo) WeShopReceiverAddressMgtView.getReceiverList(view).receivers.get(position);
		if (info.isDefault == true)
			holder.defaultView.setVisibility(TextView.VISIBLE);
		else 
			holder.defaultView.setVisibility(TextView.GONE);
		// The postcode view shows the area string, the space-separated region that
		// ReceiverAddressResultListener splits into four parts.
		holder.postcodeView.setText(info.area);
		holder.addressView.setText(info.address);
		
		//点击选择收货人
		holder.nameView.setOnClickListener(new SelectAddressClickListener(this, position));
		//点击修改收货人
		holder.phoneView.setOnClickListener(new EditAddressClickListener(this, position));
		return item;
	}

}
