/*
 * Recomputes the total price text each time the quantity value changes.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

public final class PriceUpdateListener
        implements QuantityListener
{
    private WeShopDetailPageView view;

    public PriceUpdateListener(WeShopDetailPageView view)
    {
        this.view = view;
    }

    @Override
    public final void onValueChanged(int value)
    {
        // Reads the picker's current value rather than the callback argument; quantity 3 at unit
        // price 2.5 shows the currency followed by 7.50.
        WeShopDetailPageView.getTotalPriceText(view).setText(WeShopDetailPageView.getDetail(view).item.priceInfo.currency + String.format("%.2f", new Object[] { Double.valueOf(WeShopDetailPageView.getQuantityPicker(view).getValue() * WeShopDetailPageView.getUnitPrice(view)) }));
    }
}
