/*
 * Ties a tap to one shared intent: each click writes the first item's source id into that intent
 * and starts it from the stored activity, whichever picture was tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.LayoutImageView;

/**
 * Starts the given intent with SourceID from item 0. items must be non-empty and hold
 * ListItemHolder entries.
 */
public final class LayoutImageItem0Listener implements View.OnClickListener {


    private List items;

    private Intent intent;

    private BaseActivity activity;

    /**
     * The view argument is not stored; only the intent, the list and the activity are kept.
     */
    public LayoutImageItem0Listener(LayoutImageView view, Intent intent, List items, BaseActivity activity) {
        this.intent = intent;
        this.items = items;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // The same intent is reused, so each click overwrites SourceID.
        this.intent.putExtra("SourceID", ((ListItemHolder) this.items.get(0)).sourceId);
        this.activity.startActivity(this.intent);
    }
}
