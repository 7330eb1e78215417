/*
 * Caches a share row's icon and label views; ShareAdapter stores it as that row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.ShareActivity;

public final class ShareViewHolder {
    ImageView icon;
    TextView label;

    ShareViewHolder(ShareActivity a) {
    }
}
