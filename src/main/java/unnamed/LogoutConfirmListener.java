/*
 * Confirm handler for logout: shows the option list activity's progress dialog on the UI thread,
 * then runs LogoutTask on a new thread for the network call.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.OptionListActivity;

final class LogoutConfirmListener implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface dialog, int which)
  {
    OptionListActivity.getProgressDialog(owner.adapter.activity).show();
    new Thread(new LogoutTask(this)).start();
  }

  LogoutConfirmListener(LogoutClickListener logclickListener) {
    this.owner = logclickListener;
  }

  final LogoutClickListener owner;
}
