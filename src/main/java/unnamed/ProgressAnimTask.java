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
  protected final void onProgressUpdate(Object[] params)
  {
    Integer[] values = (Integer[])params;
    int total = values[0].intValue();
    int step = Math.abs(values[1].intValue());
    int stepNumber = values[2].intValue();
    // left is the distance left after this step. Example: total 25, step 10, stepNumber 3 gives
    // left = -5, so move = 10 - 5 = 5. A negative step gives -5.
    int left = total - step * stepNumber;
    int move;
    // A full step while distance remains, otherwise only the leftover part
    if (values[1].intValue() < 0)
    {
      if (left > 0)
        move = values[1].intValue();
      else
        move = -(Math.abs(values[1].intValue()) - Math.abs(left));
    }
    else if (left > 0)
      move = values[1].intValue();
    else
      move = Math.abs(values[1].intValue()) - Math.abs(left);
    WeShopUserInfoView.setProgress(this.view, move);
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return runSteps((Integer[])paramArrayOfObject);
  }

  // Publishes one update per step of |params[1]| until params[0] is covered
  private Void runSteps(Integer[] params)
  {
    // The step count is rounded up: 25 / 10 leaves a remainder, so 3 steps. A step of 0 throws
    // ArithmeticException.
    int steps = params[0].intValue() / Math.abs(params[1].intValue());
    if (params[0].intValue() % Math.abs(params[1].intValue()) != 0)
      steps++;
    for (int step = 0; step < steps; step++)
    {
      publishProgress(new Integer[] { params[0], params[1], Integer.valueOf(step + 1) });
      try
      {
        // The 10 ms pause sets the animation's pace. An interrupt is only logged and the loop goes
        // on.
        Thread.sleep(10L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }
}
