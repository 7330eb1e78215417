/*
 * Clicking dispatches the action item of entry 0 in the user data's list group through
 * ActionDispatcher with the view's activity. The data is the object given at construction and is
 * not read again from the view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class ListFirstItemClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;
    private UserInfoData data;

    public ListFirstItemClickListener(WeShopUserInfoView view, UserInfoData data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.data.listGroup.items.get(0).actionItem, null);
    }
}
