/*
 * Drives one gallery panel of a ModulePageLayout from its own thread. state.enabled serves as the
 * direction flag: true steps backward with showPrevious, false steps forward with showNext. Each
 * step first clears the layout's touch flag for this panel's slotIndex.
 */
package unnamed;

import java.util.ArrayList;

import kjt.client3581585.component.ModulePageLayout;

public final class ModulePageAutoScrollRunnable implements Runnable {


    private GalleryPanel state;

    private ArrayList list;

    private PageConfig config;

    private ModulePageLayout layout;

    public ModulePageAutoScrollRunnable(ModulePageLayout layout, GalleryPanel state, ArrayList list, PageConfig config) {
        this.layout = layout;
        this.state = state;
        this.list = list;
        this.config = config;
    }

    @Override
    public final void run() {
        // Steps every 3 s until the thread is interrupted.
        while (true) {
            try {
                // An interrupt during the sleep is the only way out of the loop. The stack trace
                // is printed and run returns.
                Thread.sleep(3000L);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
                return;
            }
            // The slot's touch entry is reset to false before every step.
            ModulePageLayout.getTouchStates(layout).set(state.slotIndex, false);
            // scroll back and forth, reversing direction at either end
            if (state.enabled) {
                state.gallery.showPrevious();
                if (state.gallery.getSelectedItemPosition() <= 0)
                    this.state.enabled = (!this.state.enabled);
            } else {
                this.state.gallery.showNext();
                // The forward end accounts for visible items. With 10 items and visibleCount 3,
                // the turn happens at position 10 - 1 - 3 = 6. With a visibleCount of 1 or less
                // nothing is subtracted, so the turn happens at 9.
                if (this.state.gallery.getSelectedItemPosition() >= this.list.size() - 1 - (this.config.visibleCount > 1 ? this.config.visibleCount : 0))
                    this.state.enabled = (!this.state.enabled);
            }
        }
    }
}
