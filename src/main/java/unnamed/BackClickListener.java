/*
 * Handles a back click for a content view: when its back history holds more than one entry it
 * steps back, otherwise it finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.ContentShowView;

public final class BackClickListener implements View.OnClickListener {
    private ContentShowView view;

    public BackClickListener(ContentShowView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if(view.historyback.size()>1){
            view.back();
        }else{
            view.context.finish();
        }

    }
}
