package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Moves the user info progress by fixed steps. params[0] is the total distance, params[1] is the
 * step (its sign is the direction), and params[2] is the 1-based step number.
 */
public final class ProgressAnimTask extends AsyncTask
{
  private WeShopUserInfoView view;

  ProgressAnimTask(WeShopUserInfoView paramWeShopUserInfoView)
  {
    this.view = paramWeShopUserInfoView;
  }

  @Override
  protected final void onPreExecute()
  {
    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
    super.onPreExecute();
  }

  @Override
  protected final void onProgressUpdate(Object[] paramArrayOfObject)
  {
    Integer[] arrayOfInteger = (Integer[])paramArrayOfObject;
    int i = arrayOfInteger[0].intValue();
    int j = Math.abs(arrayOfInteger[1].intValue());
    int k = arrayOfInteger[2].intValue();
    // m is the distance left after this step. Example: total 25, step 10, step 3 gives m = -5, so
    // n = 10 - 5 = 5. A negative step gives -5.
    int m = i - j * k;
    int n;
    // A full step while distance remains, otherwise only the leftover part
    if (arrayOfInteger[1].intValue() < 0)
    {
      if (m > 0)
        n = arrayOfInteger[1].intValue();
      else
        n = -(Math.abs(arrayOfInteger[1].intValue()) - Math.abs(m));
    }
    else if (m > 0)
      n = arrayOfInteger[1].intValue();
    else
      n = Math.abs(arrayOfInteger[1].intValue()) - Math.abs(m);
    WeShopUserInfoView.setProgress(this.view, n);
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return runSteps((Integer[])paramArrayOfObject);
  }

  // Publishes one update per step of |params[1]| until params[0] is covered
  private Void runSteps(Integer[] paramArrayOfInteger)
  {
    // The step count is rounded up: 25 / 10 leaves a remainder, so 3 steps. A step of 0 throws
    // ArithmeticException.
    int i = paramArrayOfInteger[0].intValue() / Math.abs(paramArrayOfInteger[1].intValue());
    if (paramArrayOfInteger[0].intValue() % Math.abs(paramArrayOfInteger[1].intValue()) != 0)
      i++;
    for (int j = 0; j < i; j++)
    {
      publishProgress(new Integer[] { paramArrayOfInteger[0], paramArrayOfInteger[1], Integer.valueOf(j + 1) });
      try
      {
        // The 10 ms pause sets the animation's pace. An interrupt is only logged and the loop goes
        // on.
        Thread.sleep(10L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
    }
    return null;
  }
}
