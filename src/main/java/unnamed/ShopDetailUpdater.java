/*
 * Fills the shop detail page from the shop held by WeShopAroundDetailView: the name goes into the
 * name view and header, then the image, hours, address, two text lines, description, web page and
 * discount badge follow. Most fields with an empty value leave their view as it was. Hours and
 * description fall back to fixed placeholder text instead.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundDetailView;

import android.view.View;

/**
 * 查看商家详情时，更新页面数据的类。
 */
public final class ShopDetailUpdater implements Runnable {

    /**
     * The page whose shop and views this Runnable reads and writes; the constructor sets it once.
     */
    private WeShopAroundDetailView detailView;

    public ShopDetailUpdater(WeShopAroundDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public final void run() {
        // If the shop is null, nothing is touched and the page keeps its previous contents. Every
        // field below is compared with equals, so each must be non-null; an empty string means no
        // value.
        if (WeShopAroundDetailView.getShop(this.detailView) != null) {
            if (!WeShopAroundDetailView.getShop(this.detailView).name.equals("")) {
                WeShopAroundDetailView.getNameView(this.detailView).setText(WeShopAroundDetailView.getShop(this.detailView).name);
                WeShopAroundDetailView.getActivity(this.detailView).setHeader(WeShopAroundDetailView.getShop(this.detailView).name, null);
            } else {
                // With an empty name only the title is set, from a resource; the name view keeps
                // whatever text it had.
                WeShopAroundDetailView.getActivity(this.detailView).setTitle(R.string.shop_detail_title);
            }
            // An empty image URL skips the request and leaves the image view as it was. Otherwise
            // the image is requested at 70 by 70 through the activity's image loader, with an
            // empty string and 0 as the last two arguments, the same call that ShopListAdapter
            // makes.
            if (!WeShopAroundDetailView.getShop(this.detailView).imageUrl.equals("")) {
                WeShopAroundDetailView.getActivity(this.detailView).imageLoader.displayImage(
                        WeShopAroundDetailView.getActivity(this.detailView), WeShopAroundDetailView.getShop(this.detailView).imageUrl,
                        WeShopAroundDetailView.getImageView(this.detailView), 70, 70, "", 0);
            }
            // Hours are always written: the label prefix plus the value, or the prefix plus a
            // placeholder when the value is empty, so hours from an earlier shop never linger.
            if (!WeShopAroundDetailView.getShop(this.detailView).businessHours.equals("")) {
                WeShopAroundDetailView.getHoursView(this.detailView).setText("营业时间: " + WeShopAroundDetailView.getShop(this.detailView).businessHours);
            } else {
                WeShopAroundDetailView.getHoursView(this.detailView).setText("营业时间: 暂无");
            }
            if (!WeShopAroundDetailView.getShop(this.detailView).address.equals("")) {
                WeShopAroundDetailView.getAddressView(this.detailView).setText(WeShopAroundDetailView.getShop(this.detailView).address);
            }
            if (!WeShopAroundDetailView.getShop(this.detailView).secondaryText.equals("")) {
                WeShopAroundDetailView.getSecondaryView(this.detailView).setText(WeShopAroundDetailView.getShop(this.detailView).secondaryText);
            }
            if (!WeShopAroundDetailView.getShop(this.detailView).description.equals("")) {
                WeShopAroundDetailView.getDescriptionView(this.detailView).setText(WeShopAroundDetailView.getShop(this.detailView).description);
            } else {
                WeShopAroundDetailView.getDescriptionView(this.detailView).setText(R.string.shop_no_description);
            }
            // A non-empty web URL is loaded into the page's WebView; an empty one leaves whatever
            // it already shows.
            if (!WeShopAroundDetailView.getShop(this.detailView).webUrl.equals("")) {
                WeShopAroundDetailView.getWebView(this.detailView).loadUrl(WeShopAroundDetailView.getShop(this.detailView).webUrl);
            }
            if (!WeShopAroundDetailView.getShop(this.detailView).extraText.equals("")) {
                WeShopAroundDetailView.getExtraView(this.detailView).setText(WeShopAroundDetailView.getShop(this.detailView).extraText);
            }
            // Only discountType 1 gets the badge text and the background from the badge colour
            // resource. Every other value hides the badge with INVISIBLE, which keeps its space in
            // the layout.
            switch (WeShopAroundDetailView.getShop(this.detailView).discountType) {
            case 1:
                WeShopAroundDetailView.getDiscountView(this.detailView).setText("折");
                WeShopAroundDetailView.getDiscountView(this.detailView).setBackgroundColor(
                        this.detailView.getResources().getColor(R.color.discount_badge_bg));
                break;
            default:
                WeShopAroundDetailView.getDiscountView(this.detailView).setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
