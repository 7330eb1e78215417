/*
 * Performs the page flip for a ModulePageLayout when a message with what equal to 1 arrives. With
 * more than one page, it empties both panels of holder.roller, then fills the current panel with
 * the page at the layout's page index and the next panel with the following page, wrapping to 0
 * after the last page. It then stores the new index back in the layout. With a single page, it
 * adds the page at the current index to currentPanel.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import kjt.client3581585.component.ModulePageLayout;

public final class ModulePageFlipHandler extends Handler {


    private int pageCount;
    private RollerContainer holder;
    private PageConfig adapter;
    private TextListAdapter pageAdapter;
    private View view;

    private ModulePageLayout layout;

    public ModulePageFlipHandler(ModulePageLayout layout, int pageCount, RollerContainer holder,
                                 PageConfig adapter, TextListAdapter pageAdapter, View view) {
        super();
        this.layout = layout;
        this.pageCount = pageCount;
        this.holder = holder;
        this.adapter = adapter;
        this.pageAdapter = pageAdapter;
        this.view = null;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Messages with any other what value are ignored.
        if (message.what == 1) {
            if (this.pageCount > 1) {
                // The configured flip animation is set on the roller before the panels are
                // refilled.
                this.holder.roller.setAnimation(this.adapter.flipAnimation);
                this.holder.roller.currentPanel.removeAllViews();
                this.holder.roller.nextPanel.removeAllViews();
                // Wrap case. With pageCount 4 and index 3, current shows page 3, next shows page
                // 0, and the index resets to 0. With index 1, pages 1 and 2 are shown and the
                // index becomes 2.
                if (ModulePageLayout.getPageIndex(layout) + 1 >= this.pageCount) {
                    this.holder.roller.currentPanel.addView(this.pageAdapter.getView(ModulePageLayout.getPageIndex(layout), this.view, null));
                    this.holder.roller.nextPanel.addView(this.pageAdapter.getView(0, this.view, null));
                    ModulePageLayout.setPageIndex(layout, 0);
                } else {
                    this.holder.roller.currentPanel.addView(this.pageAdapter.getView(ModulePageLayout.getPageIndex(layout), this.view, null));
                    this.holder.roller.nextPanel.addView(this.pageAdapter.getView(ModulePageLayout.getPageIndex(layout) + 1, this.view, null));
                    ModulePageLayout.incrementPageIndex(layout);
                }
            } else {
                // This single-page branch sets no animation and leaves the page index unchanged.
                this.holder.roller.currentPanel.addView(this.pageAdapter.getView(ModulePageLayout.getPageIndex(layout), this.view, null));
            }
        }
    }
}
