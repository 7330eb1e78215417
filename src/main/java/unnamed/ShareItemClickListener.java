/*
 * Handles a tap on a share target by showing a loading dialog and running ShareTask on a new
 * thread. Instead, it shows the WeChat-not-installed message when the target type is 1 or 2, wxApi
 * exists and WeChat is not installed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.ShareActivity;

public final class ShareItemClickListener implements AdapterView.OnItemClickListener
{

  public ShareItemClickListener(ShareActivity activity)
  {
    super();
    this.activity = activity;
  }

  public final void onItemClick(AdapterView adapterview, View view, int position, long id)
  {
     // A null wxApi skips the install check, so type 1 with no API object still starts ShareTask.
     if ((((ShareItem) ShareActivity.getItems(activity).get(position)).type != 1 &&
      ((ShareItem) ShareActivity.getItems(activity).get(position)).type != 2) ||
      (MyApplication.wxApi == null) ||
      (MyApplication.wxApi.isWXAppInstalled())) {
      ShareActivity.setProgressDialog(activity, LoadingDialog.create(activity));

      ShareActivity.getProgressDialog(activity).show();
      new Thread(new ShareTask(this, position)).start();
    } else {
      ShareActivity.showMessage(activity, activity, activity.getString(R.string.wechat_not_installed));
    }
  }

  final ShareActivity activity;
}
