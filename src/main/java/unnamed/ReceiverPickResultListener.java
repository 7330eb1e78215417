/*
 * Activity-result callback of the order cart: when the receiver screen returns a pick, it shows
 * the receiver's name, number and address, stores the receiver id and, for a different receiver,
 * starts a freight reload on a new thread.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopOrderCartView;

public final class ReceiverPickResultListener
  implements ActivityResultCallback
{
  final WeShopOrderCartView view;

  public ReceiverPickResultListener(WeShopOrderCartView cartView)
  {
    this.view = cartView;
  }

  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only request 60234 with result 10002 or 10003 is handled. Any other answer leaves the shown
    // receiver unchanged.
    if ((requestCode == 60234) && ((resultCode == 10002) || (resultCode == 10003)))
    {
      // The pick comes back in the "ReceiverInfo" extra; when it is missing the view stays as it
      // was.
      ReceiverInfo localReceiverInfo = (ReceiverInfo)data.getSerializableExtra("ReceiverInfo");
      if (localReceiverInfo != null)
      {
        WeShopOrderCartView.getReceiverNameText(this.view).setVisibility(View.VISIBLE);
        WeShopOrderCartView.getReceiverAddressText(this.view).setVisibility(View.VISIBLE);
        WeShopOrderCartView.getEmptyReceiverView(this.view).setVisibility(View.GONE);
        // For example prefix P, name A and mobile 123 give "P A  123", with two spaces before the
        // number.
        String prefix = WeShopOrderCartView.getActivity(this.view).getResources().getString(R.string.receiver_prefix);
        // Mobile is preferred over phone. If both are empty, the name text keeps its previous
        // content, though it is now made visible.
        if (!localReceiverInfo.mobileNumber.equals(""))
          WeShopOrderCartView.getReceiverNameText(this.view).setText(prefix + " " + localReceiverInfo.receiverName + "  " + localReceiverInfo.mobileNumber);
        else if (!localReceiverInfo.phoneNumber.equals(""))
          WeShopOrderCartView.getReceiverNameText(this.view).setText(prefix + " " + localReceiverInfo.receiverName + "  " + localReceiverInfo.phoneNumber);
        // Only the street address is shown here, not the area text.
        WeShopOrderCartView.getReceiverAddressText(this.view).setText(localReceiverInfo.address);
        // The receiver id is stored on every pick, even when the same receiver is chosen again.
        WeShopOrderCartView.setReceiverId(this.view, localReceiverInfo.id);
        // recalculate freight only when another receiver was chosen
        if (WeShopOrderCartView.getLoadedReceiverId(this.view) != localReceiverInfo.id)
        {
          // The loaded id is updated before the thread starts, so picking the same receiver again
          // does not start a second freight request.
          WeShopOrderCartView.setLoadedReceiverId(this.view, localReceiverInfo.id);
          new Thread(new CartYunfeiRunnable(this, localReceiverInfo)).start();
        }
      }
    }
  }
}
