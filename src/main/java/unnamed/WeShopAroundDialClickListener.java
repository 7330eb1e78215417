/*
 * Opens the phone dialer with a shop's number on click, and does nothing when the number is an
 * empty string.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kjt.client3581585.view.WeShopAroundDetailView;

public final class WeShopAroundDialClickListener implements View.OnClickListener
{
  private ShopInfo shop;
  private WeShopAroundDetailView view;

  public WeShopAroundDialClickListener(WeShopAroundDetailView view, ShopInfo shop) 
  {
    this.view = view;
    this.shop = shop;
  }

  @Override
  public final void onClick(View v)
  {
    if(!shop.phone.equals(""))
    {
      Uri uri = Uri.parse("tel:"+shop.phone);
      // ACTION_DIAL only fills in the number, so the user still places the call;
      // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
      Intent intent = new Intent(Intent.ACTION_DIAL, uri);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      WeShopAroundDetailView.getActivity(this.view).startActivity(intent);
    }
  }
}
