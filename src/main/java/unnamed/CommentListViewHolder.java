/*
 * Holds the ten views of one comment row. CommentListAdapter fills them once when the row is
 * inflated, then reads them from the view's tag on reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.LayoutImageView;
import kjt.client3581585.view.WeShopCommentListView;

/**
 * Caches one comment row's views. The constructor argument is not stored, so the holder keeps no
 * reference to the list view.
 */
public final class CommentListViewHolder {

    ImageView avatar;

    TextView title;

    TextView subtitle;

    TextView extraInfo;

    TextView deleteButton;

    TextView approvalCount;

    ImageView replyButton;

    LayoutImageView imageContainer;

    /**
     * Holds the approval counter, which is shown instead of replyButton when the list's request
     * type is 222.
     */
    LinearLayout approveLayout;

    ImageView badge;

	CommentListViewHolder(WeShopCommentListView view)
    {
    }
}
