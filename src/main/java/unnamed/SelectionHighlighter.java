/*
 * Selection listener that gives the selected grid cell the list_row_selected color and sets the
 * previously highlighted cell to list_row_odd. When nothing is selected, the last highlighted view
 * gets the list_row_odd color back.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGridView;

public final class SelectionHighlighter
  implements AdapterView.OnItemSelectedListener
{
  private CListGridView gridView;
  private int defaultColor;
  private View selectedView;

  public SelectionHighlighter(CListGridView paramCListGridView)
  {
    this.gridView = paramCListGridView;
    this.defaultColor = 0;
    this.selectedView = null;
  }

  @Override
  public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    try {
      if (this.selectedView != null) {
        this.selectedView.setBackgroundColor(this.defaultColor);
      }
      // defaultColor starts at 0 but is set on the first selection, before any view needs
      // restoring; since selectedView is null until then, every restore uses list_row_odd.
      this.defaultColor = this.gridView.getResources().getColor(R.color.list_row_odd);
      this.selectedView = paramView;
      paramView.setBackgroundColor(paramView.getResources().getColor(R.color.list_row_selected));
    }
    catch (Exception localException)
    {
    }
  }

  @Override
  public final void onNothingSelected(AdapterView paramAdapterView) {
    if (this.selectedView != null)
      this.selectedView.setBackgroundColor(this.defaultColor);
  }
}
