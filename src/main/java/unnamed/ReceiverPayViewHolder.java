/*
 * Holds five text views for one order-detail row; the constructor sets none, so they start null.
 */
package unnamed;

import android.widget.TextView;

/**
 * The views of the receiver and payment row in an order's detail.
 */
final class ReceiverPayViewHolder {
	TextView receiverNameView;
	TextView receiverPhoneView;
	TextView receiverAddressView;
	TextView payMethodView;
	TextView payAmountView;

	ReceiverPayViewHolder(OrderDetailAdapter adapter) {
	}
}
