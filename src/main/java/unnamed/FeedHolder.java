/*
 * Caches a feed row's views so a recycled row need not look them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a feed row.
 */
final class FeedHolder {
	ImageView image;
	ImageView singleImage;
	TextView title;
	TextView subtitle;
	TextView content;
	TextView likeCount;
	TextView commentCount;
	RelativeLayout replyLayout;
	TextView replyName;
	TextView replyText;
	ImageView replyImage;

	/**
	 * Both parameters are ignored; the fields are filled by whoever creates the holder.
	 */
	FeedHolder(FeedAdapter adapter, byte unused) {
	}
}
