/*
 * Dialog button handler that starts ManageAccountActivity with "isExtends" set to true, launched
 * from the option list activity reached through the owning listener's adapter; any button triggers
 * it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import kjt.client3581585.ManageAccountActivity;

final class ExtendAccountClickListener implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface dialog, int which)
  {
    Intent manageIntent = new Intent(owner.adapter.activity, ManageAccountActivity.class);
    manageIntent.putExtra("isExtends", true);
    owner.adapter.activity.startActivity(manageIntent);
  }
  ExtendAccountClickListener(ExtendAccountItemListener owner)
  {
    this.owner = owner;
  }
  
  private ExtendAccountItemListener owner;
}
