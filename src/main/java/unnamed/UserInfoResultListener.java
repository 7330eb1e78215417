/*
 * Handles results for request 60234 on the user info screen. Result 10099 with isFromUserInfo set
 * finishes the activity. The last recorded action code then picks a follow-up: 232 calls
 * refreshUserInfo and 200009 starts UserInfoLoadTask on a new thread.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopUserInfoView;

public final class UserInfoResultListener implements ActivityResultCallback {
    final WeShopUserInfoView view;

    public UserInfoResultListener(WeShopUserInfoView view) {
        this.view = view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 60234) {
            if (resultCode == 10099 && data != null && data.getBooleanExtra("isFromUserInfo", false)) {
                WeShopUserInfoView.getActivity(this.view).finish();
            }
            if (WeShopUserInfoView.getActionCode(this.view) == 232) {
                WeShopUserInfoView.refreshUserInfo(this.view);
            }
            if (WeShopUserInfoView.getActionCode(this.view) == 200009) {
                new Thread(new UserInfoLoadTask(this)).start();
            }
        }
    }
}
