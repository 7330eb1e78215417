/*
 * Plain holder for one logistic row's container and its content, title and time text views; the
 * constructor sets nothing.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.view.WeShopLogisticView;

public final class LogisticViewHolder {
	RelativeLayout container;
	TextView contentView;
	TextView titleView;
	TextView timeView;

	LogisticViewHolder(WeShopLogisticView view) {
	}
}
