/*
 * Click handler for the option row with id 2; it starts LocalSettingsActivity from the option list
 * activity held by the adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.LocalSettingsActivity;

final class LocalSettingsClickListener implements View.OnClickListener
{

  public final void onClick(View v)
  {
    Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
    adapter.activity.startActivity(intent);
  }

  LocalSettingsClickListener(OptionAdapter adapter)
  {
    this.adapter = adapter;
  }

  private OptionAdapter adapter;
}
