/*
 * Exit button of the module fetch error dialog: finishes the module page's activity, reached
 * through the dialog runnable's fetch runner.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.ModulePageView;

final class ModuleErrorCloseListener implements DialogInterface.OnClickListener
{
  private ModuleFetchErrorDialogRunnable owner;

  ModuleErrorCloseListener(ModuleFetchErrorDialogRunnable owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ModulePageView.getActivity(this.owner.runner.view).finish();
  }
}
