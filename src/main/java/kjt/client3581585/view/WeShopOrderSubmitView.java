/*
 * Shows the cart as an order summary. The constructor inflates the layout and fetches the cart on
 * a worker thread, then posts show to the activity's handler so the views are filled on the main
 * thread. show writes the receiver line and merges every group's options into one list for the
 * adapter.
 */
package kjt.client3581585.view;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.AddressInfo;
import unnamed.CartGroup;
import unnamed.CartResult;
import unnamed.ImageUtils;
import unnamed.OrderItemAdapter;

/**
 * The order's summary (type 233): the cart's receiver and the offers that its sellers give.
 */
public class WeShopOrderSubmitView extends LinearLayout {
	private BaseActivity activity;

	public WeShopOrderSubmitView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_order_submit, this);
		new Thread(new Runnable() {
			public void run() {
				try {
					// A blocking fetch, so it stays off the main thread; any failure is only
					// printed and the summary stays empty.
					final CartResult cart = ImageUtils.getCart(WeShopOrderSubmitView.this.activity);
					WeShopOrderSubmitView.this.activity.handler.post(new Runnable() {
						public void run() {
							show(cart);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private void show(CartResult cart) {
		AddressInfo address = new AddressInfo(this);
		if (cart.receiver != null) {
			address.name = cart.receiver.receiverName;
			address.phone = cart.receiver.mobileNumber;
		}
		((TextView) findViewById(R.id.submit_receiver)).setText(address.name == null ? "" : address.name + "  " + address.phone);
		ArrayList options = new ArrayList();
		// Groups are joined in order, so each seller's options appear one block after another.
		for (Object group : cart.groups) {
			options.addAll(((CartGroup) group).options);
		}
		((ListView) findViewById(R.id.submit_list)).setAdapter(new OrderItemAdapter(this, activity, options));
	}
}
