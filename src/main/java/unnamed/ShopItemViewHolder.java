/*
 * Holds the five views of one shop row, so ShopListAdapter looks them up once per inflated row;
 * the constructor keeps nothing.
 */
package unnamed;

import android.widget.TextView;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopAroundView;

/**
 * ViewHolder for the shop list items.
 */
public final class ShopItemViewHolder {

    RoundImageView avatar;

    TextView discountView;

    TextView nameView;

    TextView hoursView;

    TextView addressView;

    public ShopItemViewHolder(WeShopAroundView listView) {

    }
}
