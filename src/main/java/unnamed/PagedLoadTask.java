package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import kjt.client3581585.BaseActivity;

/**
 * Splits a total (param 0) into steps of |param 1| and publishes one update per step, counting
 * from 1. The loading flag surrounds the run.
 */
public final class PagedLoadTask extends AsyncTask {
	private BaseActivity activity;

	@Override
	protected final Object doInBackground(Object aobj[]) {
		// number of steps: total divided by step size, rounded up
		int i = ((Integer[]) aobj)[0].intValue() / Math.abs(((Integer[]) aobj)[1].intValue());
		// For example, a total of 50 with a step of 20 gives 2, plus 1 for the remainder, making 3
		// steps. A step of 0 throws ArithmeticException.
		if (((Integer[]) aobj)[0].intValue() % Math.abs(((Integer[]) aobj)[1].intValue()) != 0)
			i++;
		for (int j = 0; j < i; j++)
			publishProgress(new Integer[] {
								((Integer[]) aobj)[0], ((Integer[]) aobj)[1], Integer.valueOf(j + 1)
							});
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Void void1 = (Void) obj;
		BaseActivity.setLoading(activity, false);
		super.onPostExecute(void1);
	}

	@Override
	protected final void onProgressUpdate(Object aobj[]) {
		// For example, a total of 50 with a step of -20 reports -20, -20, then -10.
		int i = Math.abs(((Integer) aobj[1]).intValue()) * ((Integer) aobj[2]).intValue();
		int j = ((Integer) aobj[0]).intValue() - i;
		int k;
		// the last step only moves by the remainder, keeping the step's sign
		if (((Integer) aobj[1]).intValue() < 0)
			if (j > 0)
				k = ((Integer) aobj[1]).intValue();
			else
				k = -(Math.abs(((Integer) aobj[1]).intValue()) - Math.abs(j));
		else if (j > 0)
			k = ((Integer) aobj[1]).intValue();
		else
			k = Math.abs(((Integer) aobj[1]).intValue()) - Math.abs(j);
		BaseActivity.setProgress(activity, k);
	}

	@Override
	protected final void onPreExecute() {
		BaseActivity.setLoading(activity, true);
		// onPreExecute runs on the UI thread, so this raises that thread's priority. Lower values
		// mean higher priority.
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}

	public PagedLoadTask(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
}
