/*
 * Runs on the UI thread after UserInfoLoadTask succeeds. It stores the response's user data on the
 * view, then shows and binds the user card, or hides the card when there is nothing to bind.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

final class UserInfoApplier implements Runnable {
    private UserInfoLoadTask owner;
    private UserInfoResponse userInfoResponse;

    UserInfoApplier(UserInfoLoadTask owner, UserInfoResponse userInfoResponse) {
        this.owner = owner;
        this.userInfoResponse = userInfoResponse;
    }

    @Override
    public final void run() {
        // The data is stored before the null check, so a null result also replaces the view's
        // previous data.
        WeShopUserInfoView.setUserInfoData(this.owner.owner.view, this.userInfoResponse.userInfoData);
        // The card is hidden whenever there is no user info.
        if (WeShopUserInfoView.getUserInfoData(this.owner.owner.view) == null || WeShopUserInfoView.getUserInfoData(this.owner.owner.view).userInfo == null) {
            WeShopUserInfoView.getUserInfoCard(this.owner.owner.view).setVisibility(View.GONE);
            return;
        }
        WeShopUserInfoView.getUserInfoCard(this.owner.owner.view).setVisibility(View.VISIBLE);
        this.owner.owner.view.bindUserInfo(WeShopUserInfoView.getUserInfoData(this.owner.owner.view).userInfo, WeShopUserInfoView.getUserInfoData(this.owner.owner.view).userInfo.name);
    }
}
