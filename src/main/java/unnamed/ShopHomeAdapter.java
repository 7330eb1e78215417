/*
 * List adapter for a shop home grid that shows two products per list row. Each entry is a
 * ShopItemPair, and getView fills the left and right halves of one inflated shop_home_item row
 * from it. Image and info heights come from the home view's width on every bind. Images are
 * requested through ImageUtils.buildUrl at half the width minus a margin and shown by the
 * activity's image loader. Rows are recycled through a ShopHomeViewHolder stored as the row view's
 * tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeAdapter extends BaseAdapter
{
  BaseActivity activity;
  private WeShopShopHomeView homeView;
  /**
   * The initial empty list is replaced by the constructor argument.
   */
  private ArrayList items = new ArrayList();
  private LayoutInflater inflater;

  public ShopHomeAdapter(WeShopShopHomeView paramWeShopShopHomeView, BaseActivity paramBaseActivity, ArrayList paramArrayList)
  {
    this.homeView = paramWeShopShopHomeView;
    this.activity = paramBaseActivity;
    this.items = paramArrayList;
    this.inflater = LayoutInflater.from(this.activity);
  }

  /**
   * Only the reference is swapped. The caller must call notifyDataSetChanged for the grid to
   * redraw.
   */
  public final void setItems(ArrayList paramArrayList)
  {
    this.items = paramArrayList;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The position is returned as the id.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Each entry must be a ShopItemPair. Its left product fills the first cell and its right
    // product the second.
    ShopItemPair localShopItemPair = (ShopItemPair)this.items.get(paramInt);
    ProductItem leftItem = localShopItemPair.left;
    ProductItem rightItem = localShopItemPair.right;
    ShopHomeViewHolder localShopHomeViewHolder;
    // A null convertView means a new row: the row is inflated and its ten child views are cached
    // in a holder. Otherwise the holder is read back from the tag.
    if (paramView == null)
    {
      localShopHomeViewHolder = new ShopHomeViewHolder(this.homeView);
      paramView = this.inflater.inflate(R.layout.shop_home_item, null);
      localShopHomeViewHolder.leftRoot = ((LinearLayout)paramView.findViewById(R.id.left_item_layout));
      localShopHomeViewHolder.leftImage = ((ImageView)paramView.findViewById(R.id.left_item_image));
      localShopHomeViewHolder.leftTitle = ((TextView)paramView.findViewById(R.id.left_item_title));
      localShopHomeViewHolder.leftPrice = ((TextView)paramView.findViewById(R.id.left_item_price));
      localShopHomeViewHolder.leftInfo = ((RelativeLayout)paramView.findViewById(R.id.left_item_info));
      localShopHomeViewHolder.rightInfo = ((RelativeLayout)paramView.findViewById(R.id.right_item_info));
      localShopHomeViewHolder.rightRoot = ((LinearLayout)paramView.findViewById(R.id.right_item_layout));
      localShopHomeViewHolder.rightImage = ((ImageView)paramView.findViewById(R.id.right_item_image));
      localShopHomeViewHolder.rightTitle = ((TextView)paramView.findViewById(R.id.right_item_title));
      localShopHomeViewHolder.rightPrice = ((TextView)paramView.findViewById(R.id.right_item_price));
      paramView.setTag(localShopHomeViewHolder);
    }
    else
    {
      localShopHomeViewHolder = (ShopHomeViewHolder)paramView.getTag();
    }
    if (leftItem == null)
    {
      paramView = null;
    }
    else
    {
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)localShopHomeViewHolder.leftImage.getLayoutParams();
      LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)localShopHomeViewHolder.leftInfo.getLayoutParams();
      // The image and info area both get height (width minus 30dp) / 2. For example, a 720 px
      // width with 30dp giving 90 px yields a height of 315 px.
      localLayoutParams.height = ((WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 30.0F)) / 2);
      localLayoutParams1.height = ((WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 30.0F)) / 2);
      localShopHomeViewHolder.leftInfo.setLayoutParams(localLayoutParams1);
      localShopHomeViewHolder.leftImage.setLayoutParams(localLayoutParams);
      BaseActivity localBaseActivity = this.activity;
      BaseActivity localBaseActivity1 = this.activity;
      // Only the product's first image URL is used, so imageUrls needs at least one entry.
      String str = (String)leftItem.imageUrls.get(0);
      // The request and display size is (width minus 15dp) / 2. For example, 720 px with 15dp
      // giving 45 px yields 337 px, a little larger than the 315 px cell height.
      int i = (WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 15.0F)) / 2;
      String str1 = ImageUtils.buildUrl(localBaseActivity1, str, i);
      int j = (WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 15.0F)) / 2;
      int k = (WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 15.0F)) / 2;
      localBaseActivity.imageLoader.displayImage(localBaseActivity, str1, localShopHomeViewHolder.leftImage, j, k, null, 0);
      localShopHomeViewHolder.leftTitle.setText(leftItem.title);
      localShopHomeViewHolder.leftPrice.setText(leftItem.price.format());
      // The listener is recreated on each bind, so a recycled row opens the product it now shows.
      localShopHomeViewHolder.leftRoot.setOnClickListener(new LeftShopItemClickListener(this, leftItem));
      if (rightItem == null)
      {
        // Keep the cell's width when the row has only one item
        localShopHomeViewHolder.rightRoot.setVisibility(View.INVISIBLE);
      }
      else
      {
        // Set back to VISIBLE because a recycled row may have had its right cell hidden by an
        // earlier one-item pair.
        localShopHomeViewHolder.rightRoot.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams)localShopHomeViewHolder.rightImage.getLayoutParams();
        LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams)localShopHomeViewHolder.rightInfo.getLayoutParams();
        // Same square sizing as the left cell, so both halves of the row match.
        localLayoutParams2.height = ((WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 30.0F)) / 2);
        localLayoutParams3.height = ((WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 30.0F)) / 2);
        localShopHomeViewHolder.rightInfo.setLayoutParams(localLayoutParams3);
        localShopHomeViewHolder.rightImage.setLayoutParams(localLayoutParams2);
        BaseActivity localBaseActivity2 = this.activity;
        BaseActivity localBaseActivity3 = this.activity;
        String str2 = (String)rightItem.imageUrls.get(0);
        // Same request and display size as the left image, derived the same way from the view
        // width.
        int m = (WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 15.0F)) / 2;
        String str3 = ImageUtils.buildUrl(localBaseActivity3, str2, m);
        int n = (WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 15.0F)) / 2;
        int i1 = (WeShopShopHomeView.getWidth(this.homeView) - DensityUtil.dip2px(this.activity, 15.0F)) / 2;
        localBaseActivity2.imageLoader.displayImage(localBaseActivity2, str3, localShopHomeViewHolder.rightImage, n, i1, null, 0);
        localShopHomeViewHolder.rightTitle.setText(rightItem.title);
        localShopHomeViewHolder.rightPrice.setText(rightItem.price.format());
        // As on the left, the listener is rebuilt so the cell opens the current right product.
        localShopHomeViewHolder.rightRoot.setOnClickListener(new RightShopItemClickListener(this, rightItem));
      }
    }
    return paramView;
  }
}
