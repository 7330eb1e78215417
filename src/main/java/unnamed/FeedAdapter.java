/*
 * Binds list rows for a CListFullView. Items whose detail type is 2 get a feed row, reused through
 * a FeedHolder tag. All other items get a freshly inflated generic row. Each row gets listeners
 * that open image viewers, run an action or open the item, and a FeedLoadMoreItem row becomes a
 * tap-to-load-more placeholder unless the owner is loading. The items list is the owner's own
 * list: ListUpdateRunnable repoints and notifies this adapter, and FeedButtonListener removes from
 * that list and binds a new adapter over it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.MyGridImageView;
import kjt.client3581585.view.CListFullView;

public final class FeedAdapter extends BaseListAdapter {

   /**
    * Read by the row listeners, which start activities and dispatch actions through it.
    */
   BaseActivity activity;
   /**
    * Not final because ListUpdateRunnable reassigns it to the owner's current list before
    * notifyDataSetChanged; getCount, getItem and getItemView all read this field.
    */
   ArrayList items;
   /**
    * The CListFullView whose loading flag, page counter and item list the row listeners read and
    * change.
    */
   final CListFullView owner;
   private LayoutInflater inflater;

   FeedAdapter(CListFullView view, BaseActivity baseactivity, ImageCache imagecache, ArrayList items2) {
      super(baseactivity, imagecache, items2);
      this.owner = view;
      this.items = items2;
      this.activity = baseactivity;
      this.inflater = (LayoutInflater) baseactivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }
   
   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the id, so ids shift whenever an earlier item is removed from the
      // list.
      return position;
   }

   @Override
   public final View getItemView(int position, View convertView, ViewGroup parent) {
      
      // Every entry must be a ListItem; any other type fails this cast.
      ListItem item = (ListItem) this.items.get(position);
      
      // A null entry gets back the convertView it was given, which may itself be null.
      if (item == null) {
         return convertView;
      }
      
      // Set only after the feed layout is bound; it decides whether the generic row is built below
      // and which touch listener and background apply.
      boolean isFeed = false;
      
      // 动弹类型 Item 布局
      if (item.detail != null && item.detail.type != 0) {
         
         // Only type 2 has its own layout here; any other non-zero type takes the default branch
         // and then gets the generic row.
         switch (item.detail.type) {
                        
            // 动弹布局
            case 2: {
               
               FeedHolder holder;
               
               // 第一步，检查是不是可以重复使用
               if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof FeedHolder) {
                  // Reuse only a row whose tag is a FeedHolder; rows built by the generic branch
                  // set no tag here, so they are never reused as feed rows.
                  holder = (FeedHolder) convertView.getTag();
               }
               // 第二步，如果不能重复使用，就重新加载布局
               else {
                  holder = new FeedHolder(this, (byte) 0);
                  // Inflated without a parent, so the layout params of the XML root are not
                  // applied to the row.
                  convertView = this.inflater.inflate(R.layout.feed, null); 
                  holder.image = (ImageView) convertView.findViewById(R.id.user_avatar);
                  holder.singleImage = (ImageView) convertView.findViewById(R.id.feed_single_image);
                  holder.title = (TextView) convertView.findViewById(R.id.user_name);
                  holder.subtitle = (TextView) convertView.findViewById(R.id.feed_create_time);
                  holder.content = (TextView) convertView.findViewById(R.id.feed_content);
                  holder.likeCount = (TextView) convertView.findViewById(R.id.feed_light_count);
                  holder.commentCount = (TextView) convertView.findViewById(R.id.feed_comment_count);
                  holder.replyLayout = (RelativeLayout) convertView.findViewById(R.id.feed_reply_layout);
                  holder.replyName = (TextView) convertView.findViewById(R.id.feed_reply_name);
                  holder.replyText = (TextView) convertView.findViewById(R.id.feed_reply_content);
                  holder.replyImage = (ImageView) convertView.findViewById(R.id.feed_reply_image);
                  // The holder is stored as the tag so the next bind of this row can skip the
                  // findViewById lookups.
                  convertView.setTag(holder);
               }
               
               // 动弹标题
               if (!item.detail.feed.userName.equals("")) {
                  
                  // Each field is either set or hidden on every bind, because a reused row still
                  // shows the previous item's values. userName, createTime, content, avatarUrl and
                  // imageUrl must be non-null, since equals is called on them directly.
                  holder.title.setVisibility(View.VISIBLE);
                  holder.title.setText(Html.fromHtml(item.detail.feed.userName));

               } else {
                  holder.title.setVisibility(View.GONE);
               }
               
               // created at
               if (!item.detail.feed.createTime.equals("")) {
                     
                  holder.subtitle.setVisibility(View.VISIBLE);
                  holder.subtitle.setText(Html.fromHtml(item.detail.feed.createTime));
                  
               } else {
                  holder.subtitle.setVisibility(View.GONE);
               }
               
               // 动弹内容摘要
               if (!item.detail.feed.content.equals("")) {
                     
                  holder.content.setVisibility(View.VISIBLE);
                  holder.content.setText(Html.fromHtml(item.detail.feed.content));
                  
               } else {
                  holder.content.setVisibility(View.GONE);
               }
               
               // 点赞人数
               holder.likeCount.setText(this.activity.getString(R.string.feed_light_count) + item.detail.feed.likeCount);
               
               // 评论人数
               holder.commentCount.setText(this.activity.getString(R.string.feed_comment_count) + item.detail.feed.commentCount);
    
               // 小图
               if (!item.detail.feed.avatarUrl.equals("")) {
            	  
                  holder.image.setVisibility(View.VISIBLE);
                  
                  // The avatar uses the same pixel value for width and height, both in the URL
                  // request and in the displayed size.
                  int width = DensityUtil.dip2px(this.activity, 32f);
                  
                  this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.detail.feed.avatarUrl, width, width), holder.image, this.activity.defaultAvatar, width, width, null, 0);
                  
               } else {
                  holder.image.setVisibility(View.GONE);
               }
               
               // 如果有原文
               if (item.detail.feed.reply != null) {
                  
                  // 显示原文布局
                  holder.replyLayout.setVisibility(View.VISIBLE);
                  // With a quoted original, the row's own single image is hidden, so only the
                  // reply image can show.
                  holder.singleImage.setVisibility(View.GONE);
                  // 原文用户名
                  holder.replyName.setText("@" + item.detail.feed.reply.userName + ":");
                  // 原文内容
                  holder.replyText.setText(item.detail.feed.reply.content);
                  // 原文小图
                  if (!item.detail.feed.reply.imageUrl.equals("")) {
                     
                     holder.replyImage.setVisibility(View.VISIBLE);
                     
                     // Only the width is given; the height argument is 0, both in buildUrl and in
                     // displayImage.
                     int width = DensityUtil.dip2px(this.activity, 150f);
                     
                     this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.detail.feed.reply.imageUrl, width, 0), holder.replyImage, this.activity.defaultImage, width, 0, null, 0);
                     
                     // 添加插图点击事件
                     holder.replyImage.setClickable(true);
                     // A new listener is set on each bind, so a reused row opens the image of the
                     // item it now shows, not the previous one.
                     holder.replyImage.setOnClickListener(new FeedPhotoClickListener(this, item));
                     
                  } else {
                     holder.replyImage.setVisibility(View.GONE);
                  }
                  
               } else {
                  
                  // 不显示原文布局
                  holder.replyLayout.setVisibility(View.GONE);
                  
                  // 推荐的缩略图
                  if (!item.detail.feed.imageUrl.equals("")) {
                     
                     holder.singleImage.setVisibility(View.VISIBLE);
                     
                     int width = DensityUtil.dip2px(this.activity, 150f);
                        
                     this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.detail.feed.imageUrl, width, 0), holder.singleImage, this.activity.defaultImage, width, 0, null, 0);
                        
                     // 添加插图点击事件
                     holder.singleImage.setClickable(true);
                     // The thumbnail listener reads the feed's own imageUrl, while the reply
                     // branch above uses the quoted post's image.
                     holder.singleImage.setOnClickListener(new FeedThumbClickListener(this, item));
                     
                  } else {
                     holder.singleImage.setVisibility(View.GONE);
                  }
               }

               // Marks that a feed row was produced, which skips the generic branch below.
               isFeed = true;
               break;
            }
            default:
               break;
         }

         // Applied to the feed layout only. The generic branch below inflates a new view when
         // isFeed is false and sets its own.
         if (isFeed) {
            // Feed rows get the plain FeedTouchListener, while generic rows get a RowTouchListener
            // that knows their position.
            convertView.setOnTouchListener(new FeedTouchListener(this));

            // Feed rows always use grey_light, unlike generic rows, which alternate colors by
            // position.
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.grey_light));
         }
      }
      
      // 注意：这里不再从 Pool 中获取 List Item View
      // 而是统一构造一个新的 Item View
      if (!isFeed) {
        
         ImageUtils.log("微博列表 view new");
         // The incoming convertView, even a reusable one, is discarded and a fresh list_item
         // layout is inflated on every call.
         convertView = this.inflater.inflate(R.layout.list_item, null); 
         
         // The refresh indicator starts hidden; RefreshPlaceholderListener shows it when a
         // load-more row is tapped.
         convertView.findViewById(R.id.list_item_refresh).setVisibility(View.GONE);
         convertView.findViewById(R.id.list_item_image).setVisibility(View.VISIBLE);
      
         // 缩略图
         if (!item.avatarUrl.equals("")) {
            ImageView image = (ImageView) convertView.findViewById(R.id.list_item_image);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and the URL is built with 0 by 0, so the
            // image keeps its own size. avatarUrl and imageUrl must be non-null.
            image.getLayoutParams().width = -2;
            image.getLayoutParams().height = -2;
         
            this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.avatarUrl, 0, 0), image, this.activity.defaultImage, 0, 0, null, 0);
         }
      
         // 插图
         if (!item.imageUrl.equals("")) {
            MyGridImageView blockImage = (MyGridImageView) convertView.findViewById(R.id.list_item_block_image);
            blockImage.setVisibility(View.VISIBLE);
         
            // 90 by 90 is passed as is, without the dip2px conversion used for feed images.
            this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.imageUrl, 90, 90), blockImage, this.activity.defaultImage, 90, 90, null, 0);
         
            // 添加插图点击事件
            blockImage.setClickable(true);
            blockImage.setOnClickListener(new ImageViewerClickListener(this, item));
         } else {
            convertView.findViewById(R.id.list_item_block_image).setVisibility(View.GONE);
         }
      
         // 动弹标题
         TextView title = (TextView) convertView.findViewById(R.id.list_item_title);
         title.setVisibility(View.VISIBLE);
         // The title has no null check, unlike subtitle and content, so item.title must be
         // non-null.
         title.setText(Html.fromHtml(item.title));
      
         // 动弹副标题
         if (item.subtitle != null && !item.subtitle.equals("")) {
            TextView subtitle = (TextView) convertView.findViewById(R.id.list_item_subtitle);
            subtitle.setText(Html.fromHtml(item.subtitle));
            subtitle.setVisibility(View.VISIBLE);
         } else {
            convertView.findViewById(R.id.list_item_subtitle).setVisibility(View.GONE);
         }
      
         // 动弹内容摘要
         if (item.content != null && !item.content.equals("")) {
            TextView content = (TextView) convertView.findViewById(R.id.list_item_content);
            content.setText(Html.fromHtml(item.content));
            content.setVisibility(View.VISIBLE);
         } else {
            convertView.findViewById(R.id.list_item_content).setVisibility(View.GONE);
         }

         // Counts the actions that are not hidden. For example, hidden flags [false, true, false]
         // give 2, which shows the button with the "more" listener.
         int count = 0;
      
         for (int i = 0; i < item.actions.size(); i++) {
            if (item.actions.get(i).hidden == false) {
               count = count + 1;
            }
         }
      
         Button listItemButton = (Button) convertView.findViewById(R.id.list_item_button);
         
         // 如果有2个及以上Action，则显示点击查看更多
         if (count > 1) {
            listItemButton.setVisibility(View.VISIBLE);
            listItemButton.setOnClickListener(new ActionsClickListener(this, item));
         } else if (count == 1) {
            // With exactly one visible action, the loop stops at the first non-hidden entry, and
            // its label and listener go on the button directly.
            for (int i = 0; i < item.actions.size(); i++) {
               if (item.actions.get(i).hidden == false) {
                  listItemButton.setVisibility(View.VISIBLE);
                  listItemButton.setText(item.actions.get(i).label);
                  ActionItem item2 = item.actions.get(i);
                  listItemButton.setOnClickListener(new FeedButtonListener(this, item2, item));
                  break;
               }
            }
         } else {
            listItemButton.setVisibility(View.GONE);
         }
      
         // Generic rows get a touch listener that is bound to their position.
         convertView.setOnTouchListener(new RowTouchListener(this, position));
         // 两行背景色不同
         if (position % 2 == 1) {
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.grey_light));
         } else {
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.background));
         }
      }

      // 查看更多动弹
      if (item instanceof FeedLoadMoreItem) {
         
         // This runs on whichever row was built above. While the owner is loading, nothing here is
         // set, so the freshly inflated row has no click listener and a tap cannot start a second
         // load.
         if (!CListFullView.isLoading(this.owner)) {
                             
            ImageView image = (ImageView) convertView.findViewById(R.id.list_item_image);
            // The placeholder image replaces the generic row's thumbnail, and the subtitle is
            // hidden, so the row shows only the load-more title.
            image.setImageResource(R.drawable.refresh_placeholder);
            
            TextView title = (TextView) convertView.findViewById(R.id.list_item_title);
            title.setVisibility(View.VISIBLE);
            title.setText(Html.fromHtml(item.title));
            
            TextView subtitle = (TextView) convertView.findViewById(R.id.list_item_subtitle);
            subtitle.setVisibility(View.GONE);
            
            convertView.setOnClickListener(new RefreshPlaceholderListener(this));
            
         }
         
      } else {
         
         // 添加点击事件
         convertView.setClickable(true);
         // Every row other than the load-more row is made clickable and opens its item through
         // FeedItemClickListener.
         convertView.setOnClickListener(new FeedItemClickListener(this, item));   
      }
      
      // 返回 View 
      return convertView;
   }
}
