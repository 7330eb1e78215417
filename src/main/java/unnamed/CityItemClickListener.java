/*
 * Handles a tap on one city row. Rows at or past the current level either start CityLoadRunnable
 * on a new thread for the next level or, from level 2 on, return every pick to the caller; rows 0
 * and 1 close the screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kjt.client3581585.view.WeShopSelectCityView;

final class CityItemClickListener
  implements View.OnClickListener
{
  final CityListAdapter owner;
  final int position;

  CityItemClickListener(CityListAdapter adapter, int itemPosition)
  {
    this.owner = adapter;
    this.position = itemPosition;
  }

  public final void onClick(View clickedView)
  {
    WeShopSelectCityView.getLoadingDialog(this.owner.view).show();
    if (this.position >= WeShopSelectCityView.getLevel(this.owner.view))
    {
      if (WeShopSelectCityView.getLevel(this.owner.view) < 2)
      {
        // the next level of cities is loaded in the background, which closes the loading dialog
        new Thread(new CityLoadRunnable(this)).start();
        return;
      }
      else
      {
        // This is the final pick, so the tapped city is appended and the caller gets the full
        // chain, for example two earlier picks plus this one.
        WeShopSelectCityView.getPreCities(this.owner.view).add(this.owner.cities.get(this.position));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("preCity", WeShopSelectCityView.getPreCities(this.owner.view));
        intent.putExtras(bundle);
        WeShopSelectCityView.getActivity(this.owner.view).setResult(10000, intent);
        WeShopSelectCityView.getActivity(this.owner.view).finish();
      }
    }
    else if (this.position == 1)
    {
      WeShopSelectCityView.getActivity(this.owner.view).finish();
    }
    else if (this.position == 0)
    {
      // Row 0 at level 2 also sets result 10001 before closing; at any other level it closes with
      // no result set.
      if (WeShopSelectCityView.getLevel(this.owner.view) == 2)
        WeShopSelectCityView.getActivity(this.owner.view).setResult(10001);
      WeShopSelectCityView.getActivity(this.owner.view).finish();
    }
    WeShopSelectCityView.getLoadingDialog(this.owner.view).dismiss();
  }
}
