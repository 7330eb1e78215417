/*
 * Handles a tap on the commodity's main image by starting AlbumActivity with the detail view's
 * picture list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.AlbumActivity;
import kjt.client3581585.view.CommodityDetailPageView;

final class CommodityAlbumClickListener implements View.OnClickListener {

    private CommodityBindUiTask task;

    CommodityAlbumClickListener(CommodityBindUiTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        Intent go_AlbumActivity = new Intent(CommodityDetailPageView.getActivity(task.view), AlbumActivity.class);
        // The receiving activity has to read these extras under the same keys, "isExtends" and
        // "piclist".
        go_AlbumActivity.putExtra("isExtends", true);
        go_AlbumActivity.putExtra("piclist", CommodityDetailPageView.getPicList(task.view));
        CommodityDetailPageView.getActivity(task.view).startActivity(go_AlbumActivity);
    }
}
