/*
 * Opens an account screen for the tapped row of the manage-account list. Positions 0 to 3 start
 * the change-username, change-password, login and user-info activities. This order matches the
 * labels that ManageAccountView puts in the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.ChangePasswordActivity;
import kjt.client3581585.ChangeUsernameActivity;
import kjt.client3581585.LoginActivity;
import kjt.client3581585.ManageAccountActivity;
import kjt.client3581585.UserInfoActivity;

final class ManageAccountItemClickListener implements AdapterView.OnItemClickListener {
	private ManageAccountView view;
	
	ManageAccountItemClickListener(ManageAccountView v, ManageAccountActivity activity) {
		view = v;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View clickedView, int index, long longID) {
		Intent intent = new Intent();
		// Only positions 0 to 3 set a target class on the intent.
		switch (index) {
		case 0:
			intent.setClass(view.activity, ChangeUsernameActivity.class);
			break;
		case 1:
			intent.setClass(view.activity, ChangePasswordActivity.class);
			break;
		case 2:
			intent.setClass(view.activity, LoginActivity.class);
			break;
		case 3:
			intent.setClass(view.activity, UserInfoActivity.class);
			break;
		}
		// The extra is added for every row, so each target screen receives isExtends = true.
		intent.putExtra("isExtends", true);
		view.activity.startActivity(intent);
	}
}
