/*
 * Inflates the options layout into itself and hands its list view to the activity with a one-pixel
 * divider. It then asks the activity to load the options, so listView is already set when
 * loadOptions is called.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

public final class OptionListView extends RelativeLayout
{
  public OptionListView(OptionListActivity activity, Context context)
  {
    super(context);
    inflate(context, R.layout.option_list_view, this);
    activity.listView = (ListView)findViewById(R.id.manage_account_list);
    activity.listView.setDividerHeight(1);
    OptionListActivity.loadOptions(activity);
  }
}
