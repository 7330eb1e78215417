/*
 * Binds ItemComment rows for a WeShopCommentListView. Each row shows the avatar, name, user badge,
 * text, extra info and images, plus either a reply button or an approval counter, chosen by the
 * view's request type. The items list is the one passed in, so edits made elsewhere appear after
 * notifyDataSetChanged. Each bind creates fresh click listeners for delete, reply, approve and
 * avatar. These carry the adapter, the comment and, for delete and reply, the row position. Those
 * listeners reach the activity and the list view through the adapter's owner and activity fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.LayoutImageView;
import kjt.client3581585.view.WeShopCommentListView;

/**
 * Adapter over the view's shared comments list. Other tasks edit that list directly and then call
 * notifyDataSetChanged.
 */
public final class CommentListAdapter extends BaseListAdapter {
    /**
     * Read by the delete classes to reach the list view's handler and list widget.
     */
    final WeShopCommentListView owner;
    /**
     * Supplies resources, the image loader and the image cache used to load avatars.
     */
    BaseActivity activity;
    private LayoutInflater inflater;
    /**
     * Must hold ItemComment objects, because getItemView casts every element.
     */
    ArrayList items;
    private int iconSize;

    /**
     * The imageCache argument goes only to the superclass. Avatars are loaded through the
     * activity's own cache.
     */
    public CommentListAdapter(WeShopCommentListView weShopCommentListView, BaseActivity baseActivity, ImageCache imageCache, ArrayList arrayList) {
        super(baseActivity, imageCache, arrayList);
        this.owner = weShopCommentListView;
        this.activity = baseActivity;
        this.inflater = LayoutInflater.from(baseActivity);
        // Keeps the caller's list itself, not a copy, so removals made by other classes show up
        // here.
        this.items = arrayList;
        // Avatar size is 40 dp converted to pixels. It is used for both width and height of the
        // image request.
        this.iconSize = DensityUtil.dip2px(baseActivity, 40.0f);
    }

    @Override
    public final int getCount() {
        // Counts every element, null ones included.
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the stored element, which getItemView expects to be an ItemComment.
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so they change whenever the list is edited.
        return (long) i;
    }

    @Override
    public final View getItemView(int i, View view, ViewGroup viewGroup) {
        CommentListViewHolder commentViewHolder2;
        // The cast comes before the null test, so an element of another type throws here.
        ItemComment comment = (ItemComment) this.items.get(i);
        // Rows whose item or avatarUrl is null are not bound, and the incoming view is returned as
        // is.
        if (comment != null && comment.avatarUrl != null) {
            // A recycled view is reused only if it carries a holder tag. Otherwise the layout is
            // inflated and its child views looked up once.
            if (view == null || view.getTag() == null) {
                // Inflated without a parent, so layout params from the row's root XML element are
                // not applied.
                view = this.inflater.inflate(R.layout.comment_item_outer, null);
                commentViewHolder2 = new CommentListViewHolder(this.owner);
                commentViewHolder2.avatar = (ImageView) view.findViewById(R.id.comment_avatar);
                commentViewHolder2.title = (TextView) view.findViewById(R.id.product_name);
                commentViewHolder2.badge = (ImageView) view.findViewById(R.id.comment_type);
                commentViewHolder2.subtitle = (TextView) view.findViewById(R.id.comment_content);
                commentViewHolder2.extraInfo = (TextView) view.findViewById(R.id.product_title);
                commentViewHolder2.replyButton = (ImageView) view.findViewById(R.id.comment_approved);
                commentViewHolder2.deleteButton = (TextView) view.findViewById(R.id.see_all_btn);
                commentViewHolder2.imageContainer = (LayoutImageView) view.findViewById(R.id.product_image);
                commentViewHolder2.approvalCount = (TextView) view.findViewById(R.id.comment_tag_count);
                commentViewHolder2.approveLayout = (LinearLayout) view.findViewById(R.id.comment_tag_layout);
                view.setTag(commentViewHolder2);
            } else {
                // A tagged view is assumed to come from this adapter, so its tag is cast without a
                // check.
                commentViewHolder2 = (CommentListViewHolder) view.getTag();
            }
            // Type 222 lists show the approval counter instead of the reply button
            if (WeShopCommentListView.getRequest(this.owner).type == 222) {
                // Both widgets are set in each branch, so a
                // recycled row never keeps the other mode's state.
                commentViewHolder2.approveLayout.setVisibility(View.VISIBLE);
                commentViewHolder2.replyButton.setVisibility(View.GONE);
                // The label is the k_like_comment string, a space and the count. For example, a
                // count of 12 gives that string followed by " 12".
                commentViewHolder2.approvalCount.setText(String.valueOf(this.activity.getResources().getString(R.string.k_like_comment)) + " " + comment.approvalCount);
            } else {
                commentViewHolder2.replyButton.setVisibility(View.VISIBLE);
                commentViewHolder2.approveLayout.setVisibility(View.GONE);
            }
            // A null or empty image list hides the image block.
            if (comment.images == null || comment.images.size() <= 0) {
                commentViewHolder2.imageContainer.setVisibility(View.GONE);
            } else {
                commentViewHolder2.imageContainer.setVisibility(View.VISIBLE);
                // The image view receives the activity and the whole image list.
                commentViewHolder2.imageContainer.setImageResource(this.activity, comment.images);
            }
            // avatarUrl, userName, content and extraInfo are compared with "" directly, so each
            // must be non-null. An empty value hides its widget.
            if (!comment.avatarUrl.equals("")) {
                commentViewHolder2.avatar.setVisibility(View.VISIBLE);
                // The avatar URL is built for a square of iconSize pixels, and the loader is given
                // that same width and height.
                this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, comment.avatarUrl, this.iconSize, this.iconSize), commentViewHolder2.avatar, this.activity.imageCache, this.iconSize, this.iconSize, null, 0);
            } else {
                commentViewHolder2.avatar.setVisibility(View.GONE);
            }
            if (!comment.userName.equals("")) {
                commentViewHolder2.title.setVisibility(View.VISIBLE);
                commentViewHolder2.title.setText(comment.userName);
            } else {
                commentViewHolder2.title.setVisibility(View.GONE);
            }
            // userType 0 hides the badge and 1 shows comment_vip. Any other value shows
            // comment_shop.
            if (comment.userType != 0) {
                commentViewHolder2.badge.setVisibility(View.VISIBLE);
                if (comment.userType == 1) {
                    commentViewHolder2.badge.setImageResource(R.drawable.comment_vip);
                } else {
                    commentViewHolder2.badge.setImageResource(R.drawable.comment_shop);
                }
            } else {
                commentViewHolder2.badge.setVisibility(View.GONE);
            }
            if (!comment.content.equals("")) {
                commentViewHolder2.subtitle.setVisibility(View.VISIBLE);
                commentViewHolder2.subtitle.setText(comment.content);
            } else {
                commentViewHolder2.subtitle.setVisibility(View.GONE);
            }
            if (!comment.extraInfo.equals("")) {
                commentViewHolder2.extraInfo.setVisibility(View.VISIBLE);
                commentViewHolder2.extraInfo.setText(comment.extraInfo);
            } else {
                commentViewHolder2.extraInfo.setVisibility(View.GONE);
            }
            // The button appears only for deletable items. Its listener receives the row position,
            // which is later used to find the row to animate.
            if (comment.deletable) {
                commentViewHolder2.deleteButton.setVisibility(View.VISIBLE);
                commentViewHolder2.deleteButton.setOnClickListener(new CommentDeleteClick(this, comment, i));
            } else {
                commentViewHolder2.deleteButton.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind because recycled rows must point at the item
            // currently shown.
            commentViewHolder2.replyButton.setOnClickListener(new CommentReplyClick(this, comment, i));
            // The approve listener also receives this row's holder.
            commentViewHolder2.approveLayout.setOnClickListener(new CommentApproveClick(this, comment, commentViewHolder2));
            commentViewHolder2.avatar.setOnClickListener(new CommentAvatarClick(this, comment));
        }
        return view;
    }
}
