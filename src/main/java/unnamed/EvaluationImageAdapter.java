/*
 * Adapts the evaluation's UploadImage entries to rows, showing each one's thumbnail and either its
 * upload percentage or a failure label. entries is public, so callers fill it and notify the
 * adapter.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopEvaluationView;

/**
 * The evaluation's photos with how far each upload has gone; a tap on a failed one sends it again.
 */
public final class EvaluationImageAdapter extends BaseAdapter {
	private WeShopEvaluationView view;
	private BaseActivity activity;
	public ArrayList entries = new ArrayList();

	public EvaluationImageAdapter(WeShopEvaluationView view, BaseActivity activity) {
		this.view = view;
		this.activity = activity;
	}

	public UploadImage getEntry(int position) {
		return (UploadImage) entries.get(position);
	}

	public int getCount() {
		return entries.size();
	}

	public Object getItem(int position) {
		return entries.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are recycled, so every field and the click listener below must be set on each
			// call; otherwise a reused row would keep the old entry's state.
			convertView = LayoutInflater.from(activity).inflate(R.layout.evaluation_image_item, null);
		}
		UploadImage entry = getEntry(position);
		((ImageView) convertView.findViewById(R.id.evaluation_image)).setImageBitmap(ImageUtils.thumbnail(Uri.parse(entry.source).getPath()));
		((TextView) convertView.findViewById(R.id.evaluation_progress)).setText(entry.error == 1 ? activity.getString(R.string.upload_failed) : entry.progress + "%");
		// The listener is set to null when the entry has not failed. This clears a retry listener
		// that a recycled row may carry.
		convertView.setOnClickListener(entry.error == 1 ? new View.OnClickListener() {
			public void onClick(View v) {
				// The retry receives the row position captured when the row was bound, not the
				// entry itself.
				new ImageUploadTask(view, position).execute();
			}
		} : null);
		return convertView;
	}
}
