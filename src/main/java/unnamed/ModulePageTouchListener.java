/*
 * Forwards each touch event to the activity's handleTouch. It then sets the activity's
 * contentLayout to untouchable while the layout reports it is intercepting touch, and back to
 * touchable otherwise.
 */
package unnamed;

import android.view.MotionEvent;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.ModulePageLayout;

public final class ModulePageTouchListener implements TouchEventListener {


    private ModulePageLayout layout;

    private BaseActivity activity;

    public ModulePageTouchListener(ModulePageLayout layout, BaseActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        // handleTouch runs on every event, before the touchable flag is updated.
        activity.handleTouch();
        if (ModulePageLayout.isInterceptingTouch(layout)) activity.contentLayout.setTouchable(false);
        else activity.contentLayout.setTouchable(true);
    }
}
