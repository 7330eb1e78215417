/*
 * Clicking dispatches a new ActionItem with the fixed action code and first records that code on
 * the view. UserInfoResultListener reads it on return to choose a refresh (232) or a reload
 * (200009).
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class UserInfoMenuClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;
    private int actionCode;

    public UserInfoMenuClickListener(WeShopUserInfoView view, int actionCode) {
        this.view = view;
        this.actionCode = actionCode;
    }

    @Override
    public final void onClick(View v) {
        ActionItem actionItem = new ActionItem();
        actionItem.type = this.actionCode;
        WeShopUserInfoView.setActionCode(this.view, this.actionCode);
        ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), actionItem, null);
    }
}
