/*
 * Applies a successful favorite add on the UI thread: shows the favorites section, sets the icon
 * to its on state, marks the item favorited and puts the returned user at the front of the
 * favorite-user list. It then rebuilds the grid adapter from that list.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopDetailPageView;

final class FavoriteAddedRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteResponse result;

	FavoriteAddedRunnable(FavoriteRequestRunnable task, FavoriteResponse result)
	{
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run()
	{
	WeShopDetailPageView.getFavoriteLayout(task.owner.view).setVisibility(View.VISIBLE);
	WeShopDetailPageView.getFavoriteGrid(task.owner.view).setVisibility(View.VISIBLE);
	// favoriteCount was already incremented by FavoriteRequestRunnable before this runnable was
	// posted.
	WeShopDetailPageView.updateFavoriteCount(task.owner.view);
	WeShopDetailPageView.getFavoriteIcon(task.owner.view).setImageResource(R.drawable.detail_fav_on);
	    WeShopDetailPageView.getDetail(task.owner.view).item.favorited = true;
	WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.add(0, result.item);
	// The more view appears only when the count exceeds 6: a count of 7 shows it, and 6 hides it.
	if (WeShopDetailPageView.getDetail(task.owner.view).item.favoriteCount > 6) WeShopDetailPageView.getMoreFavoritesView(task.owner.view).setVisibility(View.VISIBLE);
	else { WeShopDetailPageView.getMoreFavoritesView(task.owner.view).setVisibility(View.GONE); }
	// Drops one entry from the end, so a list that held 6 users before the insertion grows to 7
	// and is cut back to 6.
	if (WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.size() > 6) WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.remove(WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers.size() - 1);
	WeShopDetailPageView.setFavoriteAdapter(task.owner.view, new FavoriteUserAdapter(task.owner.view, WeShopDetailPageView.getDetail(task.owner.view).item.favoriteUsers));
	WeShopDetailPageView.getFavoriteGrid(task.owner.view).setAdapter(WeShopDetailPageView.getFavoriteAdapter(task.owner.view));
	}
}
