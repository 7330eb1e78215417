/*
 * On a tap, shows the address view's progress dialog and starts CityListLoader on a new thread,
 * handing it this listener, which gives the loader access to the view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

public final class ReceiverAddressAddClickListener
  implements View.OnClickListener
{
  final WeShopReceiverAddressAddView view;

  public ReceiverAddressAddClickListener(WeShopReceiverAddressAddView addressView)
  {
    this.view = addressView;
  }

  public final void onClick(View clickedView)
  {
    this.view.progressDialog.show();
    new Thread(new CityListLoader(this)).start();
  }
}
