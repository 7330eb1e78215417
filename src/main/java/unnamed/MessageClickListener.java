package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopFinishView;

public final class MessageClickListener implements
        View.OnClickListener {
    private WeShopFinishView view;
    private long uid;

    public MessageClickListener(WeShopFinishView weShopFinishView,
            long uid) {
        this.view = weShopFinishView;
        this.uid = uid;
    }

    @Override
    public final void onClick(View v) {
        ActionItem actionItem = new ActionItem();
        actionItem.type = 240;
        // Action 240 targets the user given at construction, passed to RequestTask as a
        // '&toUID=' query fragment.
        actionItem.actionParam = ("&toUID=" + this.uid);
        new RequestTask(WeShopFinishView.accessActivity(this.view), actionItem, 0, null, null, null).execute();
    }
}
