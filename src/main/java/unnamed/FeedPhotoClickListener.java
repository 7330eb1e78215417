/*
 * Opens ImageViewDialogActivity for the image of the post that a feed row quotes, passing the
 * image URL as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kjt.client3581585.ImageViewDialogActivity;

final class FeedPhotoClickListener implements View.OnClickListener {

   private FeedAdapter adapter;
   private ListItem item;

   FeedPhotoClickListener(FeedAdapter parent, ListItem listitem) {
      super();
      this.adapter = parent;
      this.item = listitem;
   }

   @Override
   public final void onClick(View view) {
      // 打开新的窗口
      Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
      // 传递图片URL地址
      Bundle bundle = new Bundle();
      // The URL is read at click time. FeedAdapter sets this listener only when a reply exists and
      // its imageUrl is non-empty.
      bundle.putString("SourceID", this.item.detail.feed.reply.imageUrl);
      intent.putExtras(bundle);
      this.adapter.activity.startActivity(intent);
   }
   
}
