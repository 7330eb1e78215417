/*
 * Holds the seven child views of one list row so a recycled row skips findViewById; the
 * constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.view.MListView;

public final class ListItemViewHolder
{
  ImageView badge;
  TextView price;
  TextView status;
  TextView subtitle;
  TextView tagLabel;
  TextView title;
  ImageView icon;

  ListItemViewHolder(MListView view)
  {
  }
}
