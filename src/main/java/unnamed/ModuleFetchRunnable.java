/*
 * Fetches module page data on a background thread unless a fetch is already marked loading. A
 * successful result shows the content and dismisses the progress dialog; otherwise the result's
 * action group is posted to the result handler for display as an action dialog.
 */
package unnamed;

import kjt.client3581585.view.ModulePageView;

public final class ModuleFetchRunnable implements Runnable
{
  final ModulePageView view;

  public ModuleFetchRunnable(ModulePageView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      if (!ModulePageView.isLoading(this.view))
      {
        // Set before the network call so a second run started meanwhile returns at the guard.
        ModulePageView.setLoading(this.view, true);
        ModulePageView.setPageData(this.view, ImageUtils.loadModulePage(ModulePageView.getActivity(this.view), ModulePageView.getModuleId(this.view), ModulePageView.getModuleParams(this.view)));
        if (ModulePageView.getPageData(this.view).result.success)
        {
          ModulePageView.showContent(this.view);
          ModulePageView.getProgressDialog(this.view).dismiss();
          return;
        }
        ActionItemGroup actionGroup = ModulePageView.getPageData(this.view).result;
        ModulePageView.getResultHandler(this.view).post(new ModuleFetchSuccessRunnable(this, actionGroup));
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Cleared on failure so the retry button in the error dialog can start a new fetch.
      ModulePageView.setLoading(this.view, false);
      ModulePageView.getProgressDialog(this.view).dismiss();
      ModulePageView.getErrorHandler(this.view).post(new ModuleFetchErrorDialogRunnable(this, e));
    }
  }
}
