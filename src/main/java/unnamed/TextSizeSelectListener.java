/*
 * Maps the chosen index to a text appearance and saves it. It then closes the dialog, resets the
 * view to page 1 and reloads the content on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A text size chosen: stored as "txtSize" in "htmlshow" and the article reloads from page 1.
 */
final class TextSizeSelectListener implements DialogInterface.OnClickListener {
	private TextSizeMenuListener menuListener;

	TextSizeSelectListener(TextSizeMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Index 0 is small, 1 is medium and 2 is large; any other index throws.
		int[] sizes = { android.R.style.TextAppearance_Small, android.R.style.TextAppearance_Medium, android.R.style.TextAppearance_Large };
		menuListener.view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit().putInt("txtSize", sizes[which]).commit();
		dialog.dismiss();
		// The page is reset before the thread starts, so the load begins at page 1.
		menuListener.view.CurrentPage = 1;
		new Thread(menuListener.view.loadContent).start();
	}
}
