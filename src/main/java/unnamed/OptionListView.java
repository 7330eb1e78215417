package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import kjt.client3581585.OptionListActivity;

/**
 * Inflates the list and gives its ListView to the activity; the view is assigned before
 * loadOptions runs.
 */
public final class OptionListView extends RelativeLayout
{
  public OptionListView(OptionListActivity activity, Context context)
  {
    super(context);
    inflate(context, 2130903147, this);
    activity.listView = (ListView)findViewById(2131362149);
    activity.listView.setDividerHeight(1);
    OptionListActivity.loadOptions(activity);
  }
}
