/*
 * Background reload of user info through ImageUtils.loadUserInfo, started by
 * UserInfoResultListener. Only a successful result is posted as UserInfoApplier; a failure or an
 * exception leaves the view unchanged.
 */
package unnamed;

import kjt.client3581585.view.WeShopUserInfoView;

final class UserInfoLoadTask implements Runnable {
    final UserInfoResultListener owner;

    UserInfoLoadTask(UserInfoResultListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            UserInfoResponse userInfoResponse = ImageUtils.loadUserInfo(WeShopUserInfoView.getActivity(this.owner.view));
            if (userInfoResponse.result.success) {
                WeShopUserInfoView.getHandler(this.owner.view).post(new UserInfoApplier(this, userInfoResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
