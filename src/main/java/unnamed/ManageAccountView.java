/*
 * Inflates the option list layout and stores its ListView in the activity's menuList. It fills the
 * list with four labels, sends taps to ManageAccountItemClickListener, and sets the manage-account
 * header.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import kjt.client3581585.ManageAccountActivity;
import kjt.client3581585.R;

public final class ManageAccountView extends RelativeLayout
{
	final ManageAccountActivity activity;
	
	public ManageAccountView(ManageAccountActivity a, Context context)
	{
		super(context);
		activity = a;
		inflate(context, R.layout.option_list_view, this);
		activity.menuList = (ListView) findViewById(R.id.manage_account_list);
		activity.menuList.setDividerHeight(1);
		// The order of these four labels must stay in step with the position switch in
		// ManageAccountItemClickListener, which picks a screen by index.
		activity.menuList.setAdapter(new ArrayAdapter(a, android.R.layout.simple_list_item_1, new String[]{a.getString(R.string.change_username_title), a.getString(R.string.menu_change_password), a.getString(R.string.menu_switch_account), a.getString(R.string.menu_user_info)}));
		activity.menuList.setOnItemClickListener(new ManageAccountItemClickListener(this, a));
		a.setHeader(getResources().getString(R.string.manage_account_title), null);
	}
}
