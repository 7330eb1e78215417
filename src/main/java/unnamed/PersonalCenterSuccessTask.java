/*
 * Runnable holding one fetched list page; when run it hands the rows and the paging's page count
 * to WeShopPersonalCenterView.onListLoaded for the task's center view.
 */
package unnamed;

import kjt.client3581585.view.WeShopPersonalCenterView;

/**
 * Shows a loaded page of a home page's list on the UI thread.
 */
final class PersonalCenterSuccessTask implements Runnable {
	private PersonalCenterFetchTask task;
	private PersonalCenterFetchResult result;

	PersonalCenterSuccessTask(PersonalCenterFetchTask task, PersonalCenterFetchResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopPersonalCenterView.onListLoaded(task.centerView, result.items, result.paging.pageCount);
	}
}
