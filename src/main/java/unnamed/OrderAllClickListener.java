/*
 * Clicking sets the order group's all-orders item to type 200010 and dispatches it. The type is
 * written into the shared item itself, so any later use of that item sees the new type.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class OrderAllClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;
    private UserInfoData data;

    public OrderAllClickListener(WeShopUserInfoView view, UserInfoData data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        this.data.orderGroup.allItem.type = 200010;
        ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.data.orderGroup.allItem, null);
    }
}
