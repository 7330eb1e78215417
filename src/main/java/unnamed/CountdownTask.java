/*
 * Disables the send-code button, relabels it each second with the seconds left by replacing "#" in
 * the resend string, and re-enables it with its normal label when the count ends. The start value
 * is the first argument given to execute.
 */
package unnamed;

import android.os.AsyncTask;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask
{
  private WeShopLoginView view;

  CountdownTask(WeShopLoginView view)
  {
    this.view = view;
  }

  // publishes the remaining seconds once per second, down to zero
  private Void countdown(Integer[] start)
  {
    // The count includes zero, so a start of 60 publishes 61 values and sleeps about 61 seconds.
    for (int i = start[0].intValue(); i >= 0; i--)
    {
      publishProgress(new Integer[] { Integer.valueOf(i) });
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException e)
      {
        // An interrupt is only logged and the countdown goes on.
        e.printStackTrace();
      }
    }
    return null;
  }

  protected final Object doInBackground(Object[] values)
  {
    return countdown((Integer[])values);
  }

  protected final void onPostExecute(Object result)
  {
    WeShopLoginView.getSendCodeButton(this.view).setEnabled(true);
    WeShopLoginView.getSendCodeButton(this.view).setText(R.string.get_verify_code);
  }

  protected final void onPreExecute()
  {
    WeShopLoginView.getSendCodeButton(this.view).setEnabled(false);
  }

  protected final void onProgressUpdate(Object[] values)
  {
    values = (Integer[])values;
    WeShopLoginView.getSendCodeButton(this.view).setText(WeShopLoginView.getActivity(this.view).getString(R.string.resend_countdown).replace("#", String.valueOf(values[0])));
  }
}
