/*
 * Shows loaded module page data: HTML goes into the web view with the content layout hidden,
 * otherwise the native layout is shown, styled and filled by the renderer. Either branch ends with
 * refreshComplete.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.ModulePageView;

public final class ModuleLoadRunnable implements Runnable {

	private ModulePageView view;

	public ModuleLoadRunnable(ModulePageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// pages with HTML are shown in the web view, others are rendered natively
		if (!ModulePageView.getPageData(this.view).html.equals("")) {
			ModulePageView.getContentLayout(this.view).setVisibility(View.GONE);
			ModulePageView.getWebView(this.view).setVisibility(View.VISIBLE);
			// The HTML is loaded against the base URL from ApiUrls, so relative links and
			// resources resolve against it.
			ModulePageView.getWebView(this.view).loadDataWithBaseURL(
					ApiUrls.getBaseUrl(ModulePageView.getActivity(this.view), ""),
					ModulePageView.getPageData(this.view).html, "text/html", "utf-8", "");
		} else {
			ModulePageView.getWebView(this.view).setVisibility(View.GONE);
			ModulePageView.getContentLayout(this.view).setVisibility(View.VISIBLE);
			// A zero color leaves the layout's current background untouched.
			if (ModulePageView.getPageData(this.view).backgroundColor != 0) {
				ModulePageView.getContentLayout(this.view).setBackgroundColor(
						ModulePageView.getPageData(this.view).backgroundColor);
			}
			if ((ModulePageView.getPageData(this.view).backgroundImageUrl != null)
					&& (!ModulePageView.getPageData(this.view).backgroundImageUrl.equals(""))) {
				// The background image is fetched by a separate async task that is given the
				// content layout.
				new ImageLoadTask(ModulePageView.getActivity(this.view), ModulePageView
						.getContentLayout(this.view), ModulePageView.getPageData(this.view).backgroundImageUrl).execute();
			}
			ModulePageView.getRenderer(this.view).render(
					ModulePageView.getPageData(this.view),
					ModulePageView.getActivity(this.view));
			// The loading flag is cleared here only for native pages; for HTML, the web client
			// clears it when the page finishes.
			ModulePageView.setLoading(this.view, false);
		}
		ModulePageView.refreshComplete(this.view);
	}

}
