/*
 * TextWatcher for a seller remark field: after every edit it writes the field's whole text into
 * the SellerRemark held for the item's groupId in the cart view's commentItems, so that entry must
 * exist beforehand.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the remark typed for a seller as that group's comment.
 */
final class RemarkTextWatcher implements TextWatcher {
	private OrderCartAdapter adapter;
	private OrderItem item;

	RemarkTextWatcher(OrderCartAdapter adapter, OrderItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void afterTextChanged(Editable text) {
		((SellerRemark) adapter.cartView.commentItems.get(item.groupId)).text = text.toString();
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}
}
