/*
 * Dialog button handler that ends the whole app from the HTML mode screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import kjt.client3581585.MyApplication;

final class ExitOnClickListener
  implements DialogInterface.OnClickListener
{
  private HtmlModeExitHandler exitHandler;

  ExitOnClickListener(HtmlModeExitHandler exitHandler)
  {
    this.exitHandler = exitHandler;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // The result is set on the activity before cleanup, and System.exit(0) then ends the process.
    this.exitHandler.setupTask.popup.activity.setResult(Activity.RESULT_OK);
    MyApplication.instance.cleanup();
    System.exit(0);
  }
}
