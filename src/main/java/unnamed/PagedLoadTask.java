/*
 * Splits a total amount into fixed-size steps on a background thread and feeds each step's
 * movement to the activity through setProgress. Loading is switched on in onPreExecute and off in
 * onPostExecute. params hold the total and the signed step size. Each progress update carries both
 * of those plus the 1-based step number.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import kjt.client3581585.BaseActivity;

public final class PagedLoadTask extends AsyncTask {
	private BaseActivity activity;

	@Override
	protected final Object doInBackground(Object params[]) {
		// number of steps: total divided by step size, rounded up
		int steps = ((Integer[]) params)[0].intValue() / Math.abs(((Integer[]) params)[1].intValue());
		if (((Integer[]) params)[0].intValue() % Math.abs(((Integer[]) params)[1].intValue()) != 0)
			steps++;
		for (int step = 0; step < steps; step++)
			publishProgress(new Integer[] {
								((Integer[]) params)[0], ((Integer[]) params)[1], Integer.valueOf(step + 1)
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
	protected final void onProgressUpdate(Object values[]) {
		// Step 4 of total 10 with step -3: covered is 12 and left is -2, so move is -(3-2) = -1;
		// steps 1 to 3 each move by -3.
		int covered = Math.abs(((Integer) values[1]).intValue()) * ((Integer) values[2]).intValue();
		int left = ((Integer) values[0]).intValue() - covered;
		int move;
		// the last step only moves by the remainder, keeping the step's sign
		if (((Integer) values[1]).intValue() < 0)
			if (left > 0)
				move = ((Integer) values[1]).intValue();
			else
				move = -(Math.abs(((Integer) values[1]).intValue()) - Math.abs(left));
		else if (left > 0)
			move = ((Integer) values[1]).intValue();
		else
			move = Math.abs(((Integer) values[1]).intValue()) - Math.abs(left);
		BaseActivity.setProgress(activity, move);
	}

	@Override
	protected final void onPreExecute() {
		BaseActivity.setLoading(activity, true);
		// Raises the priority of the thread that runs onPreExecute, which is the thread that
		// called execute.
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}

	public PagedLoadTask(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
}
