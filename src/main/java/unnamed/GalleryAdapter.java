/*
 * Supplies the cells of a CListGalleryView. Items with detail type 1 get a product cell, and every
 * other item gets a banner cell. Each kind reuses a convertView only when its tag is the matching
 * holder type, so product and banner cells never swap layouts. Image sizes come from the gallery's
 * image width and height, which are queried on each bind. The items list is fetched from the
 * gallery once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.CListGalleryView;

public final class GalleryAdapter extends BaseAdapter {

   /**
    * Queried on every bind for image width and height, so sizes follow the gallery's current
    * values.
    */
   private CListGalleryView galleryView;
   private BaseActivity activity;
   private LayoutInflater inflater;
   /**
    * Package-visible, so code in the same package can read or replace it; getCount and getView
    * read it on each call.
    */
   ArrayList items;

   GalleryAdapter(CListGalleryView galleryview, BaseActivity activity) {
      super();
      galleryView = galleryview;
      items = CListGalleryView.getItems(galleryview);
      this.activity = activity;
      this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public final int getCount() {
      return items.size();
   }

   @Override
   public final Object getItem(int position) {
      return items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }
   
   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      
      // Entries must be non-null ListItems; there is no null check before item.detail is read.
      ListItem item = (ListItem) items.get(position);
      
      if (item.detail != null && item.detail.type != 0) {
    	  
         // Only type 1 has a case. Any other type, and any item with no detail or type 0, falls
         // through to the banner cell.
         switch (item.detail.type) {
           
            case 1: {
            	          	              
               ProductHolder holder;
               
               // 第一步，检查是不是可以重复使用
               if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ProductHolder) {
                  // A ProductHolder tag means the view was built from gallery_product, so its
                  // fields can be rebound directly.
                  holder = (ProductHolder) convertView.getTag();
               }
               // 第二步，如果不能重复使用，就重新加载布局
               else {
                  holder = new ProductHolder(this, (byte) 0);
                  convertView = inflater.inflate(R.layout.gallery_product, null); 
                  holder.image = (ImageView) convertView.findViewById(R.id.gallery_item_image);
                  holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
                  holder.price = (TextView) convertView.findViewById(R.id.price);
                  holder.originalPrice = (TextView) convertView.findViewById(R.id.original_price);
                  // The title width is set only when the cell is inflated, at three fifths of the
                  // screen width. For example, a screenWidth of 1080 gives 648.
                  holder.title.getLayoutParams().width = this.activity.screenWidth * 3 / 5;
                  convertView.setTag(holder);
               }
               
               // 小图
               if (!item.detail.product.imageUrl.equals("")) {
            	  
                  holder.image.setVisibility(View.VISIBLE);
                  // The image is made square using the gallery's image width, while the URL and
                  // the display request pass 0 as the height.
                  holder.image.getLayoutParams().width = CListGalleryView.getImageWidth(this.galleryView);
                  holder.image.getLayoutParams().height = CListGalleryView.getImageWidth(this.galleryView);
                  
                  this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.detail.product.imageUrl, CListGalleryView.getImageWidth(this.galleryView), 0), holder.image, this.activity.defaultImage, CListGalleryView.getImageWidth(this.galleryView), 0, null, 0);
                  
               } else {
                  holder.image.setVisibility(View.GONE);
               }
               
               // 产品标题
               if (!item.detail.product.title.equals("")) {
                  
                  holder.title.setVisibility(View.VISIBLE);
                  // The product's imageUrl, title, price and originalPrice must be non-null, since
                  // equals is called on each of them.
                  holder.title.setText(Html.fromHtml(item.detail.product.title));
                  
               } else {
                  holder.title.setVisibility(View.GONE);
               }
               
               // 产品售价
               if (!item.detail.product.price.equals("")) {
                  
                  holder.price.setVisibility(View.VISIBLE);
                  
                  // The price_precision string picks the format. "0" puts money_sign before the
                  // raw price, "2" puts 円 after the formatPrice result, and any other value puts
                  // money_sign before the formatPrice result.
                  if (this.activity.getString(R.string.price_precision).equals("0")) {
                     holder.price.setText(activity.getString(R.string.money_sign) + item.detail.product.price);
                  } else {
                     if (this.activity.getString(R.string.price_precision).equals("2")) {
                        String price = DensityUtil.formatPrice(item.detail.product.price);
                        holder.price.setText(price + "円");
                     } else {
                        String price = DensityUtil.formatPrice(item.detail.product.price);
                        holder.price.setText(activity.getString(R.string.money_sign) + price);
                     }
                  }
                  
               } else {
                  holder.price.setVisibility(View.GONE);
               }
               
               // 产品原价
               if (item.detail.product.originalPrice.equals("0") || item.detail.product.originalPrice.equals("")) {
                  
                  holder.originalPrice.setVisibility(View.GONE);
                  
               } else {
                  
                  holder.originalPrice.setVisibility(View.VISIBLE);
                  holder.originalPrice.setText(activity.getString(R.string.money_sign) + item.detail.product.originalPrice);
                  holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
               }
      
               // 返回 View 
               return convertView;
            }
         }
      }
      
      // 第二步，获取布局
      ImageUtils.log("大图轮播列表 view new");
      BannerHolder holder;
      
      // 第一步，检查是不是可以重复使用
      if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof BannerHolder) {
         // A BannerHolder tag means the view came from banner_item and already has its minimum
         // size set.
         holder = (BannerHolder) convertView.getTag();
      }
      // 第二步，如果不能重复使用，就重新加载布局
      else {
        
         holder = new BannerHolder(this, (byte) 0);
         convertView = inflater.inflate(R.layout.banner_item, null); 
         
         holder.image = (ImageView) convertView.findViewById(R.id.gallery_item_image);
         // The minimum width and height are both set from the gallery's image width, and only when
         // the cell is inflated.
         holder.image.setMinimumHeight(CListGalleryView.getImageWidth(this.galleryView));
         holder.image.setMinimumWidth(CListGalleryView.getImageWidth(this.galleryView));
         holder.title = (TextView) convertView.findViewById(R.id.banner_title);
         holder.subtitle = (TextView) convertView.findViewById(R.id.banner_subtitle);
         convertView.setTag(holder);
         
      }
      
      // 缩略图
      this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(activity, item.imageUrl, CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView)), holder.image, this.activity.defaultImage, CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView), null, 0);
      
      // 栏目标题
      if (item.title.equals("")) {
         // title and subtitle must be non-null; an empty value hides its text view.
         holder.title.setVisibility(View.GONE);
      } else {
         holder.title.setVisibility(View.VISIBLE);
         holder.title.setText(Html.fromHtml(item.title));
      }
      
      // 栏目摘要
      if (item.subtitle.equals("")) {
         holder.subtitle.setVisibility(View.GONE);
      } else {
         holder.subtitle.setVisibility(View.VISIBLE);
         holder.subtitle.setText(Html.fromHtml(item.subtitle));
      }
      
      // 返回 View 
      return convertView;
   }
}
