package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundDetailView;

import android.view.View;

/**
 * 查看商家详情时，更新页面数据的类。
 */
public final class ShopDetailUpdater implements Runnable {

    /**
     * The view whose accessors supply both the data and the target widgets for every step below.
     */
    private WeShopAroundDetailView detailView;

    public ShopDetailUpdater(WeShopAroundDetailView detailView) {
        this.detailView = detailView;
    }

    /**
     * Sets text and visibility on views, so it must run on the main thread.
     */
    @Override
    public final void run() {
        // If b returns null, nothing is touched and the page keeps its previous contents. Every
        // field below is compared with equals, so each must be non-null; an empty string means no
        // value.
        if (WeShopAroundDetailView.b(this.detailView) != null) {
            if (!WeShopAroundDetailView.b(this.detailView).name.equals("")) {
                WeShopAroundDetailView.c(this.detailView).setText(WeShopAroundDetailView.b(this.detailView).name);
                WeShopAroundDetailView.a(this.detailView).setHeader(WeShopAroundDetailView.b(this.detailView).name, null);
            } else {
                // With an empty name only the title is set, from a resource; the view from c keeps
                // whatever text it had.
                WeShopAroundDetailView.a(this.detailView).setTitle(R.string.shop_detail_title);
            }
            if (!WeShopAroundDetailView.b(this.detailView).imageUrl.equals("")) {
                WeShopAroundDetailView.a(this.detailView).imageLoader.displayImage(
                        WeShopAroundDetailView.a(this.detailView), WeShopAroundDetailView.b(this.detailView).imageUrl,
                        WeShopAroundDetailView.d(this.detailView), 70, 70, "", 0);
            }
            if (!WeShopAroundDetailView.b(this.detailView).businessHours.equals("")) {
                WeShopAroundDetailView.e(this.detailView).setText("营业时间: " + WeShopAroundDetailView.b(this.detailView).businessHours);
            } else {
                // Empty hours still show the label with a placeholder, so the line is never blank.
                WeShopAroundDetailView.e(this.detailView).setText("营业时间: 暂无");
            }
            if (!WeShopAroundDetailView.b(this.detailView).address.equals("")) {
                WeShopAroundDetailView.f(this.detailView).setText(WeShopAroundDetailView.b(this.detailView).address);
            }
            if (!WeShopAroundDetailView.b(this.detailView).secondaryText.equals("")) {
                WeShopAroundDetailView.g(this.detailView).setText(WeShopAroundDetailView.b(this.detailView).secondaryText);
            }
            if (!WeShopAroundDetailView.b(this.detailView).description.equals("")) {
                WeShopAroundDetailView.h(this.detailView).setText(WeShopAroundDetailView.b(this.detailView).description);
            } else {
                WeShopAroundDetailView.h(this.detailView).setText(R.string.shop_no_description);
            }
            if (!WeShopAroundDetailView.b(this.detailView).webUrl.equals("")) {
                WeShopAroundDetailView.i(this.detailView).loadUrl(WeShopAroundDetailView.b(this.detailView).webUrl);
            }
            if (!WeShopAroundDetailView.b(this.detailView).extraText.equals("")) {
                WeShopAroundDetailView.j(this.detailView).setText(WeShopAroundDetailView.b(this.detailView).extraText);
            }
            switch (WeShopAroundDetailView.b(this.detailView).discountType) {
            case 1:
                WeShopAroundDetailView.k(this.detailView).setText("折");
                WeShopAroundDetailView.k(this.detailView).setBackgroundColor(
                        this.detailView.getResources().getColor(R.color.discount_badge_bg));
                break;
            default:
                // Any discountType other than 1 hides the badge with INVISIBLE (4), which keeps
                // its space in the layout, unlike GONE.
                WeShopAroundDetailView.k(this.detailView).setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
