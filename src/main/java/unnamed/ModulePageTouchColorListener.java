/*
 * Touch feedback for one item of a module page. Finger down paints the item PageSelector. Any
 * later action except MOVE restores a background chosen by the module's displayStyle and reports
 * the touch to the layout through onItemTouched. The index sets the item's parity for striped
 * styles.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;

final class ModulePageTouchColorListener implements View.OnTouchListener {


    private ModulePageItemHolder holder;

    private int index;

    ModulePageTouchColorListener(ModulePageItemHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.PageSelector));
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // At this step style 0 keeps the PageSelector colour from the down event, while every
            // other style resets to PageBackground.
            if (this.holder.module.displayStyle != 0) {
                view.setBackgroundColor(view.getResources().getColor(R.color.PageBackground));
            }
            ModulePageLayout.onItemTouched(this.holder.layout, view, this.holder.module.displayStyle);
            // Styles 8 and 9 then apply alternating colours. Under style 8, index 4 gets evenColor
            // and index 5 gets oddColor. Style 9 uses altEvenColor and altOddColor the same way.
            if (this.holder.module.displayStyle > 7) {
                if (this.holder.module.displayStyle == 8) {
                    if (this.index % 2 == 0) {
                        view.setBackgroundColor(ModulePageLayout.getItemColors(this.holder.layout).evenColor);
                    } else {
                        view.setBackgroundColor(ModulePageLayout.getItemColors(this.holder.layout).oddColor);
                    }
                }
                else if (this.holder.module.displayStyle == 9) {
                    if (this.index % 2 == 0) {
                        view.setBackgroundColor(ModulePageLayout.getItemColors(this.holder.layout).altEvenColor);
                    } else {
                        view.setBackgroundColor(ModulePageLayout.getItemColors(this.holder.layout).altOddColor);
                    }
                }
            }

        }
        // Returning false leaves the touch for the view's own handling, so clicks still fire.
        return false;
    }
}
