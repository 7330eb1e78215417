package unnamed;

import android.os.AsyncTask;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

/**
 * Disables the send-code button while counting and shows the seconds left on it. The button is
 * enabled again when the loop ends.
 */
public final class CountdownTask extends AsyncTask
{
  private WeShopLoginView view;

  CountdownTask(WeShopLoginView paramWeShopLoginView)
  {
    this.view = paramWeShopLoginView;
  }

  // publishes the remaining seconds once per second, down to zero
  private Void countdown(Integer[] paramArrayOfInteger)
  {
    // A start of 60 publishes 61 values, 60 down to 0, with a one-second sleep after each, so the
    // button stays disabled for about 61 seconds.
    for (int i = paramArrayOfInteger[0].intValue(); i >= 0; i--)
    {
      publishProgress(new Integer[] { Integer.valueOf(i) });
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        // An interrupt is only logged, and counting goes on.
        localInterruptedException.printStackTrace();
      }
    }
    return null;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return countdown((Integer[])paramArrayOfObject);
  }

  protected final void onPostExecute(Object paramObject)
  {
    WeShopLoginView.getSendCodeButton(this.view).setEnabled(true);
    WeShopLoginView.getSendCodeButton(this.view).setText(R.string.get_verify_code);
  }

  protected final void onPreExecute()
  {
    WeShopLoginView.getSendCodeButton(this.view).setEnabled(false);
  }

  protected final void onProgressUpdate(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = (Integer[])paramArrayOfObject;
    // The '#' in the string resource is replaced with the seconds left.
    WeShopLoginView.getSendCodeButton(this.view).setText(WeShopLoginView.getActivity(this.view).getString(R.string.resend_countdown).replace("#", String.valueOf(paramArrayOfObject[0])));
  }
}
