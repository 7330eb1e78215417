/*
 * Moves the personal-center view by a distance in fixed steps. The background thread publishes one
 * step number at a time, and each update on the UI thread passes that step's offset to
 * applyScrollOffset. The sign of the step gives the direction.
 */
package unnamed;

import android.os.AsyncTask;

import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterScrollTask extends AsyncTask
{
  private WeShopPersonalCenterView view;

  PersonalCenterScrollTask(WeShopPersonalCenterView centerView)
  {
    this.view = centerView;
  }

  // publishes one step every 10 ms until the whole distance is covered
  private Void runProgress(Integer[] values)
  {
    // The step count rounds up, so a distance of 25 with step -10 gives 3 steps. The step must be
    // non-zero.
    int i = values[0].intValue();
    int j = Math.abs(values[1].intValue());
    int k = i / j;
    if (i % Math.abs(values[1].intValue()) != 0)
      k++;
    for (int m = 0; m < k; m++)
    {
      Integer[] progress = new Integer[3];
      progress[0] = values[0];
      progress[1] = values[1];
      progress[2] = Integer.valueOf(m + 1);
      publishProgress(progress);
      try
      {
        Thread.sleep(10L);
      }
      catch (InterruptedException interruptedException)
      {
        interruptedException.printStackTrace();
      }
    }
    return null;
  }

  /**
   * execute must be given Integer values, distance then step, because the argument array is cast
   * to Integer[].
   */
  protected final Object doInBackground(Object[] params)
  {
    return runProgress((Integer[])params);
  }

  protected final void onPreExecute()
  {
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
    super.onPreExecute();
  }

  protected final void onProgressUpdate(Object[] values)
  {
    Integer[] progress = (Integer[])values;
    // For a distance of 25 and step -10, the offsets come out as -10, -10 and then -5.
    int i = Math.abs(progress[1].intValue()) * progress[2].intValue();
    int j = progress[0].intValue() - i;
    int k;
    // the last step only moves by what is left of the distance
    if (progress[1].intValue() < 0)
    {
      if (j > 0)
        k = progress[1].intValue();
      else
        k = -(Math.abs(progress[1].intValue()) - Math.abs(j));
    }
    else if (j > 0)
      k = progress[1].intValue();
    else
      k = Math.abs(progress[1].intValue()) - Math.abs(j);
    WeShopPersonalCenterView.applyScrollOffset(this.view, k);
  }
}
