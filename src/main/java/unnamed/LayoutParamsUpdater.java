/*
 * Runnable that applies a prepared set of RelativeLayout parameters to the shop home's search
 * field. Because this changes an Android view, it has to run on the UI thread, for example when
 * posted to a Handler.
 */
package unnamed;

import android.widget.RelativeLayout;

import kjt.client3581585.view.WeShopShopHomeView;

public final class LayoutParamsUpdater implements Runnable
{
	private WeShopShopHomeView view;
    private RelativeLayout.LayoutParams params;
	
	public LayoutParamsUpdater(WeShopShopHomeView shopHomeView, RelativeLayout.LayoutParams layoutParams)
	{
		this.view = shopHomeView;
        this.params = layoutParams;
	}

	@Override
	public final void run()
	{
		WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(this.params);
	}

}
