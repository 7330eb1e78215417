/*
 * Opens ShareActivity from the content view's context, passing the action item under the
 * "ActionItem" extra and the content item's title under "Title".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.ShareActivity;
import kjt.client3581585.view.ContentShowView;

public final class ContentShareClickListener implements View.OnClickListener {

	private ContentShowView view;
	private ActionItem item;
	private ContentItem info;

	public ContentShareClickListener(ContentShowView view, ActionItem item,
			ContentItem info) {
		this.view = view;
		this.item = item;
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(view.context, ShareActivity.class);
		intent.putExtra("ActionItem", this.item);
		// info must be non-null by the time of the click, since its title is read here.
		intent.putExtra("Title", this.info.title);
		view.context.startActivity(intent);
	}

}
