/*
 * Passes a city choice back up the chain of screens. Under request 60234, result code 10000 is
 * forwarded with its data to this activity's own caller before finishing, 10001 just finishes, and
 * anything else is ignored.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopSelectCityView;

public final class SelectCityResultListener implements ActivityResultCallback {
	
	private WeShopSelectCityView view;
	
	public SelectCityResultListener(WeShopSelectCityView view) {
		this.view = view;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234 && resultCode == 10000) {
			WeShopSelectCityView.getActivity(view).setResult(10000, data);
			WeShopSelectCityView.getActivity(view).finish();
		}
		else if (requestCode == 60234 && resultCode == 10001) {
			WeShopSelectCityView.getActivity(view).finish();
		}
	}

}
