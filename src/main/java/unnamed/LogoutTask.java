/*
 * Calls the logout API on a worker thread and reports back through the activity handler. It builds
 * the URL from the base URL, the logout path and the common parameters. It parses the StatusInfo
 * object of the JSON reply and posts ResultFinishRunnable on success or ErrorToastRunnable
 * otherwise.
 */
package unnamed;

import kjt.client3581585.OptionListActivity;

final class LogoutTask implements Runnable
{
  public final void run()
  {
    try
    {
      OptionListActivity activity = owner.owner.adapter.activity;
      StringBuilder timeurl = new StringBuilder();
      timeurl.append(ApiUrls.getBaseUrl(activity, "")).append("/weshop/login/WsUserLogout.").append(ApiUrls.extension).append("?");
      timeurl.append(ApiUrls.getCommonParams(activity));

      // A network failure, or a reply without StatusInfo, throws and lands in the catch below.
      ActionItemGroup usernameApiForm = new ActionItemGroup(new org.json.JSONObject(HttpClient.request(activity, timeurl.toString(), 0, true, false)).getJSONObject("StatusInfo"));
      
      if(usernameApiForm.success)
      {
        // Posting to the handler moves result handling off this plain thread onto the activity's
        // handler thread.
        owner.owner.adapter.activity.handler.post(new ResultFinishRunnable(this));
      } else
      {
        owner.owner.adapter.activity.handler.post(new ErrorToastRunnable(this));
      }
    }
    catch(Exception e)
    {
      // An exception is logged and reported as a failed logout.
      e.printStackTrace();
      owner.owner.adapter.activity.handler.post(new ErrorToastRunnable(this));
    }
  }

  LogoutTask(LogoutConfirmListener logoutConfirmListener)
  {
    super();
    this.owner = logoutConfirmListener;
  }

  final LogoutConfirmListener owner;
}
