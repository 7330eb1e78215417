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

/**
 * Binds comment rows and, at the end of the list, a footer row that reloads when tapped. Both row
 * types share one layout.
 */
public final class CommentAdapter extends BaseAdapter
{
  BaseActivity activity;
  final WeiboDetailPageView detailView;
  ArrayList items;
  private LayoutInflater inflater;

  public CommentAdapter(WeiboDetailPageView paramWeiboDetailPageView, BaseActivity paramBaseActivity, ArrayList paramArrayList)
  {
    this.detailView = paramWeiboDetailPageView;
    this.activity = paramBaseActivity;
    this.inflater = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
    // Every row reports id 0.
    return 0L;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CommentItem localCommentItem = (CommentItem)this.items.get(paramInt);
    // A null item returns the recycled view unchanged.
    if (localCommentItem != null)
    {
      // Items with footer text are the "load more" row rather than a comment
      if (localCommentItem.footerText.equals(""))
      {
        CommentViewHolder localCommentViewHolder;
        // A recycled footer row carries no tag. Only views tagged with a CommentViewHolder are
        // reused as comment rows.
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CommentViewHolder)))
        {
          localCommentViewHolder = (CommentViewHolder)paramView.getTag();
        }
        else
        {
          localCommentViewHolder = new CommentViewHolder(this);
          paramView = this.inflater.inflate(R.layout.weibo_comment_item, null);
          localCommentViewHolder.avatar = ((ImageView)paramView.findViewById(R.id.item_avatar));
          localCommentViewHolder.name = ((TextView)paramView.findViewById(R.id.item_title));
          localCommentViewHolder.content = ((TextView)paramView.findViewById(R.id.item_content));
          // In comment rows this is the footer text view, so it stays hidden.
          paramView.findViewById(R.id.comment_footer).setVisibility(View.GONE);
          paramView.setTag(localCommentViewHolder);
        }
        // Visibility is set on both branches because a recycled row may still show the previous
        // comment's avatar.
        if (!localCommentItem.user.avatarUrl.equals(""))
        {
          localCommentViewHolder.avatar.setVisibility(View.VISIBLE);
          // The avatar is 32dp square, used both for the resized URL and for the decode size.
          int m = DensityUtil.dip2px(this.activity, 32.0F);
          this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, localCommentItem.user.avatarUrl, m, m), localCommentViewHolder.avatar, this.activity.defaultImage, m, m, null, 0);
          localCommentViewHolder.avatar.setOnClickListener(new CommentImageClickListener(this, localCommentItem));
        }
        else
        {
          localCommentViewHolder.avatar.setVisibility(View.GONE);
        }
        if (!localCommentItem.user.name.equals(""))
        {
          localCommentViewHolder.name.setVisibility(View.VISIBLE);
          localCommentViewHolder.name.setText(localCommentItem.user.name);
          localCommentViewHolder.name.setOnClickListener(new CommentTextClickListener(this, localCommentItem));
        }
        else
        {
          localCommentViewHolder.name.setVisibility(View.GONE);
        }
        // The content view shows only the comment's images. With null or empty images it is
        // hidden.
        if ((localCommentItem.images != null) && (localCommentItem.images.size() != 0))
        {
          localCommentViewHolder.content.setVisibility(View.VISIBLE);
          WeiboDetailPageView.setLinkText(this.detailView, localCommentItem.images, localCommentViewHolder.content);
        }
        else
        {
          localCommentViewHolder.content.setVisibility(View.GONE);
        }
      }
      else if (localCommentItem instanceof CommentHeaderItem)
      {
        // Footer rows are inflated fresh every time and never tagged, so they are never reused as
        // comment rows.
        paramView = this.inflater.inflate(R.layout.weibo_comment_item, null);
        TextView localTextView = (TextView)paramView.findViewById(R.id.comment_footer);
        localTextView.setTextColor(this.detailView.getResources().getColor(R.color.text_secondary));
        localTextView.setVisibility(View.VISIBLE);
        paramView.findViewById(R.id.item_avatar).setVisibility(View.GONE);
        paramView.findViewById(R.id.item_title).setVisibility(View.GONE);
        paramView.findViewById(R.id.item_content).setVisibility(View.GONE);
        localTextView.setText(localCommentItem.footerText);
        // Tapping the footer row reruns loading.
        paramView.setOnClickListener(new RetryClickListener(this));
      }
    }
    return paramView;
  }
}
