/*
 * Checks for an app update on a worker thread and reports through the activity handler. A
 * successful reply becomes a message with current version, latest version and file size, posted
 * with the download URL in UpdateDialogRunnable. A failed reply posts UpdateFailRunnable with the
 * response, and any exception posts UpdateErrorRunnable.
 */
package unnamed;

import android.os.Handler;

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

final class UpdateCheckTask implements Runnable
{

  UpdateCheckTask(UpdateItemListener owner)
  {
    this.owner = owner;
  }

  public final void run()
  {
    try
    {
      OptionListActivity activity = owner.adapter.activity;
      StringBuilder sb = new StringBuilder();
      sb.append(ApiUrls.getBaseUrl(activity, "")).append("/utility/Update.").append(ApiUrls.extension).append("?").append(ApiUrls.getCommonParams(activity));
      UpdateResponse form = new UpdateResponse(HttpClient.request(activity, sb.toString(), 0, true, true));
      if(form.result.success)
      {
        StringBuilder stringbuilder = new StringBuilder();
        // Each line is a label, a full-width colon and a value, ending in a newline; the size line
        // below has no trailing newline.
        stringbuilder.append(activity.getString(R.string.current_version_label)).append("：").append(activity.getString(R.string.current_version)).append("\n");
        stringbuilder.append(activity.getString(R.string.latest_version_label)).append("：").append(form.version).append("\n");
        stringbuilder.append(activity.getString(R.string.file_size_label)).append("：").append(form.size);
        String message = stringbuilder.toString();
        String updateUrl = form.url;
        Handler handler = activity.handler;
        UpdateDialogRunnable showUpdateDialog = new UpdateDialogRunnable(this, message, updateUrl);
        handler.post(showUpdateDialog);
      } else
      {
        Handler handler = activity.handler;
        UpdateFailRunnable showUpdateFailToast = new UpdateFailRunnable(this, form);
        handler.post(showUpdateFailToast);
      }
    }
    catch(Exception e)
    {
    	// The activity is fetched again because the local from the try block is out of scope in
    	// the catch.
    	OptionListActivity activity = owner.adapter.activity;
        Handler handler = activity.handler;
        UpdateErrorRunnable updateConnectError = new UpdateErrorRunnable(this, e);
        handler.post(updateConnectError);
    }
  }

  final UpdateItemListener owner;
}
