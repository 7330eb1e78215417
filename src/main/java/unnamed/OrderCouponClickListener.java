/*
 * Clicking dispatches the coupon group's single action item through ActionDispatcher with the
 * view's activity. The data object is the one fixed at construction.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class OrderCouponClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;
    private UserInfoData data;

    public OrderCouponClickListener(WeShopUserInfoView view, UserInfoData data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.data.couponGroup.item, null);
    }
}
