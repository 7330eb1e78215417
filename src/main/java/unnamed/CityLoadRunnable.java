/*
 * Fetches the children of the tapped city off the UI thread and, if there are more levels, opens a
 * new picker screen one level deeper. The next screen's list starts with the chain of earlier
 * picks plus the tapped city, and it gets that chain as "preCity". The current screen's own chain
 * is put back as it was. Every exit dismisses the loading dialog that CityItemClickListener
 * showed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopSelectCityView;

final class CityLoadRunnable
  implements Runnable
{
  private CityItemClickListener listener;

  CityLoadRunnable(CityItemClickListener clickListener)
  {
    this.listener = clickListener;
  }

  public final void run()
  {
    try
    {
      CityListResponse response = ImageUtils.getCityList(WeShopSelectCityView.getActivity(this.listener.owner.view), ((CityItem)this.listener.owner.cities.get(this.listener.position)).code);
      if (response.status.success)
      {
        if (response.hasMore)
        {
          WeShopSelectCityView.getPreCities(this.listener.owner.view).add(this.listener.owner.cities.get(this.listener.position));
          Intent intent = new Intent(WeShopSelectCityView.getActivity(this.listener.owner.view), BaseActivity.class);
          Bundle bundle = new Bundle();
          // The chain goes at the head of the child list, so on the next screen the positions
          // below the new level are the earlier picks.
          response.cities.addAll(0, WeShopSelectCityView.getPreCities(this.listener.owner.view));
          bundle.putSerializable("cityListInfo", response);
          bundle.putInt("level", 1 + WeShopSelectCityView.getLevel(this.listener.owner.view));
          // The clone is taken before the removal below. The next screen keeps the tapped city
          // while this screen's chain is restored: with chain [A] and a tap on B, the next screen
          // gets [A, B] and this one keeps [A].
          bundle.putParcelableArrayList("preCity", (ArrayList)WeShopSelectCityView.getPreCities(this.listener.owner.view).clone());
          WeShopSelectCityView.getPreCities(this.listener.owner.view).remove(WeShopSelectCityView.getPreCities(this.listener.owner.view).size() - 1);
          intent.putExtras(bundle);
          ActionItem actionItem = new ActionItem();
          actionItem.type = 200005;
          intent.putExtra("ActionItem", actionItem);
          WeShopSelectCityView.getActivity(this.listener.owner.view).startActivityForResult(intent, 60234);
          WeShopSelectCityView.getLoadingDialog(this.listener.owner.view).dismiss();
          return;
        }
        // The request succeeded but there is no further level, so a dialog is shown and no screen
        // opens.
        new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.listener.owner.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(R.string.city_no_sub).setNeutralButton(R.string.close_button, new DismissDialogListener(WeShopSelectCityView.getActivity(this.listener.owner.view))).show();
        WeShopSelectCityView.getLoadingDialog(this.listener.owner.view).dismiss();
        return;
      }
      // The status failed, so the message carried in the response is shown as the dialog text.
      new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.listener.owner.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(response.status.message).setNeutralButton(R.string.close_button, new DismissDialogListener(WeShopSelectCityView.getActivity(this.listener.owner.view))).show();
      WeShopSelectCityView.getLoadingDialog(this.listener.owner.view).dismiss();
      return;
    }
    catch (Exception exception)
    {
      // Any exception, including one from the request, only closes the loading dialog and prints
      // the trace.
      WeShopSelectCityView.getLoadingDialog(this.listener.owner.view).dismiss();
      exception.printStackTrace();
    }
  }
}
