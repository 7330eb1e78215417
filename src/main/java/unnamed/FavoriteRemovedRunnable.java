/*
 * Applies a successful favorite removal on the UI thread: sets the icon to its off state, clears
 * the favorited flag and removes the returned user from the favorite-user list. It then rebuilds
 * the grid, or hides the whole favorites section when no users remain.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopDetailPageView;

final class FavoriteRemovedRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteResponse result;

	FavoriteRemovedRunnable(FavoriteRequestRunnable task, FavoriteResponse result)
	{
	this.task = task;
	this.result = result;
	}

	@Override
	public final void run()
	{
	// favoriteCount was already decremented on the background thread before this runnable was
	// posted.
	WeShopDetailPageView.updateFavoriteCount(task.owner.view);
	WeShopDetailPageView.getFavoriteIcon(task.owner.view).setImageResource(R.drawable.detail_fav_off);
	WeShopDetailPageView.getDetail(task.owner.view).item.favorited = false;
	// Scans from the end and removes only the first match by id, so at most one entry is removed
	// even if ids repeat.
	for (int i = WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.size() - 1; i >= 0; i--) {
		if (((FavoriteItem)WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.get(i)).id == result.item.id)
		{
			WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.remove(i);
			break;
		}
	}
	if (WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.size() > 0) {
		// Uses the same threshold as an add: more than 6 favorites shows the more view.
		if (WeShopDetailPageView.getDetail(task.owner.view).item.favoriteCount > 6) WeShopDetailPageView.getMoreFavoritesView(task.owner.view).setVisibility(View.VISIBLE);
		else { WeShopDetailPageView.getMoreFavoritesView(task.owner.view).setVisibility(View.GONE); }
		WeShopDetailPageView.setFavoriteAdapter(task.owner.view, new FavoriteUserAdapter(task.owner.view, WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers));
		WeShopDetailPageView.getFavoriteGrid(task.owner.view).setAdapter(WeShopDetailPageView.getFavoriteAdapter(task.owner.view));
	}
	else {
		// With no users left, the grid becomes INVISIBLE and the whole section GONE.
		WeShopDetailPageView.getFavoriteGrid(task.owner.view).setVisibility(View.INVISIBLE);
		WeShopDetailPageView.getFavoriteLayout(task.owner.view).setVisibility(View.GONE);
	}
	}
}
