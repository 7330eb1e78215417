/*
 * Opens ImageViewerActivity for a generic feed row's illustration, passing the item's imageUrl as
 * the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kjt.client3581585.ImageViewerActivity;

final class ImageViewerClickListener implements View.OnClickListener {

   private FeedAdapter adapter;
   private ListItem item;

   ImageViewerClickListener(FeedAdapter parent, ListItem listitem) {
      this.adapter = parent;
      this.item = listitem;
   }

   @Override
   public final void onClick(View view) {
      // 打开新的窗口
      Intent intent = new Intent(this.adapter.activity, ImageViewerActivity.class);
      // 传递图片URL地址
      Bundle bundle = new Bundle();
      // FeedAdapter sets this listener only when the item's imageUrl is non-empty.
      bundle.putString("SourceID", this.item.imageUrl);
      intent.putExtras(bundle);
      this.adapter.activity.startActivity(intent);
   }

}
