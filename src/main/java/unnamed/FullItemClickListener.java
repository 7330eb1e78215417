/*
 * Click handler for the full list's load-more row. It swaps the row's title and subtitle for a
 * progress indicator, turns off clear-on-load, moves the view on to the next page and starts the
 * view's load task on a new thread.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.CListFullView;

final class FullItemClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;

  FullItemClickListener(FullListAdapter paramFullListAdapter)
  {
    this.adapter = paramFullListAdapter;
  }

  @Override
  public final void onClick(View paramView) {
    CListFullView.setClearOnLoad(this.adapter.listView, false);
    paramView.findViewById(R.id.row_title).setVisibility(View.GONE);
    paramView.findViewById(R.id.row_subtitle).setVisibility(View.GONE);
    paramView.findViewById(R.id.row_progress).setVisibility(View.VISIBLE);

    CListFullView.prepareNextPage(this.adapter.listView);
    // The load runs on its own thread, so the click returns at once and the UI thread is never
    // blocked by the request.
    new Thread(CListFullView.getLoadTask(this.adapter.listView)).start();
  }
}
