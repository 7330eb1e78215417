package kjt.client3581585.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Nearby shops; its page comes with the maps area.
 */
public class WeShopAroundView extends LinearLayout {
	public WeShopAroundView(Context context) {
		super(context);
	}
}
