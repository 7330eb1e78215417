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
		inflate(context, 2130903147, this);
		activity.menuList = (ListView) findViewById(R.id.manage_account_list);
		activity.menuList.setDividerHeight(1);
		activity.menuList.setAdapter(new ArrayAdapter(a, android.R.layout.simple_list_item_1, new String[]{a.getString(2131165349), a.getString(2131165249), a.getString(2131165351), a.getString(2131165352)}));
		activity.menuList.setOnItemClickListener(new ManageAccountItemClickListener(this, a));
		a.setHeader(getResources().getString(2131165283), null);
	}
}
