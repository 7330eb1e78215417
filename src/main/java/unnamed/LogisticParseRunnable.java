/*
 * Renders a logistics query result on the UI thread. On success it gives each entry a date label,
 * then hands the list to the adapter and shows how long ago the oldest entry was. The view's last
 * year, month and day fields carry the previous entry's date from one loop step to the next, so
 * entries must arrive grouped by day. On failure it posts a message dialog.
 */
package unnamed;

import java.text.ParseException;
import java.util.Date;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLogisticView;

final class LogisticParseRunnable
  implements Runnable
{
  /**
   * Read by LogisticUpdateRunnable to reach the view and the status message.
   */
  final LogisticQueryRunnable query;
  final LogisticQueryResult result;

  LogisticParseRunnable(LogisticQueryRunnable paramLogisticQueryRunnable, LogisticQueryResult paramLogisticQueryResult)
  {
    this.query = paramLogisticQueryRunnable;
    this.result = paramLogisticQueryResult;
  }

  public final void run()
  {
    if (this.result.status.success)
    {
      for (int i = 0; i < this.result.data.items.size(); i++)
      {
        try
        {
          LogisticItem localLogisticItem = (LogisticItem)this.result.data.items.get(i);
          // An entry whose time fails to parse is skipped and keeps whatever date label it already
          // had.
          Date localDate = WeShopLogisticView.getDateFormat(this.query.task.view).parse(localLogisticItem.time);
          if (i == 0)
          {
            WeShopLogisticView.setLastYear(this.query.task.view, localDate.getYear());
            WeShopLogisticView.setLastMonth(this.query.task.view, localDate.getMonth());
            WeShopLogisticView.setLastDay(this.query.task.view, localDate.getDate());
            // The label is the text between the first '-' and the first space, so "Y-MM-DD hh:mm"
            // gives "MM-DD"; the today and yesterday wording below applies only to later entries.
            localLogisticItem.dateLabel = localLogisticItem.time.substring(localLogisticItem.time.indexOf("-") + 1, localLogisticItem.time.indexOf(" "));
          }
          else
          {
            // only the first entry of each day keeps a date label
            if ((WeShopLogisticView.getLastYear(this.query.task.view) == localDate.getYear()) && (WeShopLogisticView.getLastMonth(this.query.task.view) == localDate.getMonth()) && (WeShopLogisticView.getLastDay(this.query.task.view) == localDate.getDate()))
            {
              localLogisticItem.dateLabel = "";
            }
            else
            {
              WeShopLogisticView.setLastYear(this.query.task.view, localDate.getYear());
              WeShopLogisticView.setLastMonth(this.query.task.view, localDate.getMonth());
              WeShopLogisticView.setLastDay(this.query.task.view, localDate.getDate());
              localLogisticItem.dateLabel = localLogisticItem.time.substring(localLogisticItem.time.indexOf("-") + 1, localLogisticItem.time.indexOf(" "));
            }
            if (!localLogisticItem.dateLabel.equals(""))
            {
              Date localDate1 = new Date();
              // An entry dated on the current day shows the today string instead of its month and
              // day.
              if ((localDate.getYear() == localDate1.getYear()) && (localDate.getMonth() == localDate1.getMonth()) && (localDate.getDate() == localDate1.getDate()))
                localLogisticItem.dateLabel = WeShopLogisticView.getActivity(this.query.task.view).getString(R.string.today);
              CalendarHelper localCalendarHelper = new CalendarHelper(localDate);
              // Yesterday is found by adding one day to the entry's date and comparing the result
              // with the current date.
              localCalendarHelper.addDays(1);
              if ((localCalendarHelper.getYear() == localDate1.getYear()) && (localCalendarHelper.getMonth() == localDate1.getMonth()) && (localCalendarHelper.getDay() == localDate1.getDate()))
                localLogisticItem.dateLabel = WeShopLogisticView.getActivity(this.query.task.view).getString(R.string.yesterday);
            }
          }
        }
        catch (ParseException localParseException)
        {
          localParseException.printStackTrace();
        }
      }
      // The adapter gets the same list whose entries were just labelled.
      WeShopLogisticView.getAdapter(this.query.task.view).setItems(this.result.data.items);
      WeShopLogisticView.getAdapter(this.query.task.view).notifyDataSetChanged();
      try
      {
        if (this.result.data.items.size() > 0)
        {
          // The last-date fields are reset to the current date once the labelling is done.
          Date localDate2 = new Date();
          WeShopLogisticView.setLastYear(this.query.task.view, localDate2.getYear());
          WeShopLogisticView.setLastMonth(this.query.task.view, localDate2.getMonth());
          WeShopLogisticView.setLastDay(this.query.task.view, localDate2.getDate());
          // The last entry is taken as the oldest, so the list must be ordered newest first.
          Date localDate3 = WeShopLogisticView.getDateFormat(this.query.task.view).parse(((LogisticItem)this.result.data.items.get(this.result.data.items.size() - 1)).time);
          // elapsed time since the oldest entry, split into days and remaining hours
          long l1 = (localDate2.getTime() - localDate3.getTime()) / 1000L / 24L / 60L / 60L;
          // Example: entries 50 hours apart give 2 days and 50 - 48 = 2 hours.
          long l2 = (localDate2.getTime() - localDate3.getTime()) / 1000L / 60L / 60L - l1 * 24L;
          // "#" in the template is replaced with the days and "*" with the hours.
          WeShopLogisticView.getElapsedTimeText(this.query.task.view).setText(WeShopLogisticView.getActivity(this.query.task.view).getString(R.string.logistic_elapsed).replace("#", String.valueOf(l1)).replace("*", String.valueOf(l2)));
        }
      }
      catch (ParseException localParseException)
      {
        localParseException.printStackTrace();
      }
    }
    else
    {
      // No list or elapsed text is changed on failure.
      WeShopLogisticView.getUiHandler(this.query.task.view).post(new LogisticUpdateRunnable(this));
    }
  }
}
