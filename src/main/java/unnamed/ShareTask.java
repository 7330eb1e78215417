/*
 * Performs the share request on a worker thread, guarded by the activity's sharing flag so a run
 * started while it is set does nothing. It sends the action item id, title, share type, image URL
 * and description with the common parameters, and stores the reply as the activity's section. On
 * success it opens BaseActivity with a type 3 ActionItem, the share result and the share type,
 * then dismisses the dialog and finishes. Otherwise the flag is cleared and a message is posted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.ShareActivity;

final class ShareTask implements Runnable
{
  ShareTask(ShareItemClickListener listener, int position)
  {
    super();
    this.listener = listener;
    this.position = position;
  }

  public final void run()
  {
    try
    {
      if (!ShareActivity.isSharing(listener.activity))
      {
        ShareActivity.setSharing(listener.activity, true);

        ShareActivity activity = listener.activity;
        Context context = activity.getBaseContext();

        String actionItemId = ShareActivity.getActionItem(listener.activity).getId();
        String title = ShareActivity.getShareTitle(listener.activity);
        int sharetype = ((ShareItem) ShareActivity.getItems(listener.activity).get(position)).type;
        String imgurl = ShareActivity.getShareImageUrl(listener.activity);
        String content =  ShareActivity.getShareDescription(listener.activity);
        StringBuilder requestUrl = new StringBuilder();
        // Action item id, title and description are URL-encoded, the share type is appended as a
        // number, and the image URL is appended as is.
        requestUrl.append(ApiUrls.getBaseUrl(context, "")).append("/content/share2aiidnew."+ ApiUrls.extension + "?ActionItem=").append(URLEncoder.encode(actionItemId))
          .append("&title=").append(URLEncoder.encode(title)).append("&sharetype=").append(sharetype).append("&imgurl=").append(imgurl)
          .append("&description=").append(URLEncoder.encode(content)).append(ApiUrls.getCommonParams(context));
        ShareActivity.setSection(activity, new Section(HttpClient.request(context, requestUrl.toString(), 0, true, false)));
        if (ShareActivity.getShareResult(listener.activity).result.success)
        {
          Intent it = new Intent(listener.activity.getBaseContext(), BaseActivity.class);
          ActionItem ai = new ActionItem();
          ai.type = 3;
          it.putExtra("ActionItem", ai);
          it.putExtra("ApiFormShowList", ShareActivity.getShareResult(listener.activity));
          // The type is read again from the item list at the same position as sharetype above.
          it.putExtra("ShareType", ((ShareItem) ShareActivity.getItems(listener.activity).get(position)).type);
          listener.activity.startActivity(it);
          ShareActivity.getProgressDialog(listener.activity).dismiss();
          listener.activity.finish();
        }
        else
        {
          // On a non-success result the dialog is dismissed, the flag is cleared and the server's
          // message is shown on the handler thread.
          ShareActivity.getProgressDialog(listener.activity).dismiss();
          ShareActivity.setSharing(listener.activity, false);
          ShareActivity.getHandler(listener.activity).post(new ShareSuccessTask(this));
        }
      }
    }
    catch(Exception e)
    {
      // Any failure, network or parse alike, dismisses the dialog and clears the flag so another
      // tap can retry. It then posts ShareErrorTask to show the message on the handler thread.
      ShareActivity.getProgressDialog(listener.activity).dismiss();
      ShareActivity.setSharing(listener.activity, false);
      ShareActivity.getHandler(listener.activity).post(new ShareErrorTask(this, e));
      e.printStackTrace();
    }
  }

  final ShareItemClickListener listener;
  private int position;
}
