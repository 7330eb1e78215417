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
        activity.onUserTouch();
        if (ModulePageLayout.isInterceptingTouch(layout)) activity.slidingLayout.setTouchable(false);
        else activity.slidingLayout.setTouchable(true);
    }
}
