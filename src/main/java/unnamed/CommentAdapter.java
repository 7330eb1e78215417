/*
 * List adapter for the comment rows under a detail page. Each entry is a CommentItem. An entry
 * with empty footerText is drawn as a comment with an avatar, name and linked content. A
 * CommentHeaderItem with footer text is drawn as a clickable "load more" row that shows the
 * progress dialog and starts the view's refresh task. Comment rows are recycled through a
 * CommentViewHolder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeiboDetailPageView;

public final class CommentAdapter extends BaseAdapter
{
  BaseActivity activity;
  final WeiboDetailPageView detailView;
  ArrayList items;
  private LayoutInflater inflater;

  public CommentAdapter(WeiboDetailPageView detailView, BaseActivity activity, ArrayList items)
  {
    this.detailView = detailView;
    this.activity = activity;
    this.inflater = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    this.items = items;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // The list holds CommentItem objects, and a null entry returns convertView unchanged.
    CommentItem item = (CommentItem)this.items.get(position);
    if (item != null)
    {
      // Items with footer text are the "load more" row rather than a comment
      if (item.footerText.equals(""))
      {
        CommentViewHolder holder;
        // A view is reused only if its tag is a CommentViewHolder. Footer rows are inflated
        // without a tag, so they are never recycled as comment rows.
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CommentViewHolder)))
        {
          holder = (CommentViewHolder)convertView.getTag();
        }
        else
        {
          holder = new CommentViewHolder(this);
          convertView = this.inflater.inflate(R.layout.weibo_comment_item, null);
          holder.avatar = ((ImageView)convertView.findViewById(R.id.item_avatar));
          holder.name = ((TextView)convertView.findViewById(R.id.item_title));
          holder.content = ((TextView)convertView.findViewById(R.id.item_content));
          // Comment rows always hide the footer text view from the shared weibo_comment_item
          // layout.
          convertView.findViewById(R.id.comment_footer).setVisibility(View.GONE);
          convertView.setTag(holder);
        }
        if (!item.user.avatarUrl.equals(""))
        {
          holder.avatar.setVisibility(View.VISIBLE);
          // The 32dp avatar size is converted to pixels once. It serves as both the requested
          // image width and height and the display size.
          int m = DensityUtil.dip2px(this.activity, 32.0F);
          this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, item.user.avatarUrl, m, m), holder.avatar, this.activity.defaultImage, m, m, null, 0);
          // Listeners are recreated on every bind, so a recycled row acts on the item it now
          // shows.
          holder.avatar.setOnClickListener(new CommentImageClickListener(this, item));
        }
        else
        {
          holder.avatar.setVisibility(View.GONE);
        }
        if (!item.user.name.equals(""))
        {
          holder.name.setVisibility(View.VISIBLE);
          holder.name.setText(item.user.name);
          holder.name.setOnClickListener(new CommentTextClickListener(this, item));
        }
        else
        {
          holder.name.setVisibility(View.GONE);
        }
        // Content is shown only when item.images has entries. It is rendered by the detail view's
        // setLinkText into the content TextView.
        if ((item.images != null) && (item.images.size() != 0))
        {
          holder.content.setVisibility(View.VISIBLE);
          WeiboDetailPageView.setLinkText(this.detailView, item.images, holder.content);
        }
        else
        {
          holder.content.setVisibility(View.GONE);
        }
      }
      else if (item instanceof CommentHeaderItem)
      {
        // Footer rows are inflated fresh each time, and every comment part is hidden so only the
        // footer text remains.
        convertView = this.inflater.inflate(R.layout.weibo_comment_item, null);
        TextView footerView = (TextView)convertView.findViewById(R.id.comment_footer);
        footerView.setTextColor(this.detailView.getResources().getColor(R.color.text_secondary));
        footerView.setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.item_avatar).setVisibility(View.GONE);
        convertView.findViewById(R.id.item_title).setVisibility(View.GONE);
        convertView.findViewById(R.id.item_content).setVisibility(View.GONE);
        footerView.setText(item.footerText);
        // Tapping anywhere on the row triggers RetryClickListener.
        convertView.setOnClickListener(new RetryClickListener(this));
      }
    }
    return convertView;
  }
}
