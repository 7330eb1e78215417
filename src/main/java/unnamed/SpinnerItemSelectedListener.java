/*
 * When a value is chosen in valueField's spinner, fetches the matching catalog from the server and
 * refills sourceField's spinner with it. The URL is built from the action item's host, ActionID
 * and ZID, sourceField's catalog id and the chosen option's value. A failed status or any
 * exception is reported by posting a toast runnable to the ActionView's handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private FormField sourceField;
	private FormField valueField;
	final ActionView actionView;
	
	public SpinnerItemSelectedListener(ActionView actionView, FormField sourceField, FormField valueField) {
		this.actionView = actionView;
		this.sourceField = sourceField;
		this.valueField = valueField;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View spinnerView, int position, long id) {
		try {
			BaseActivity activity = ActionView.getActivity(this.actionView);
			String zid = ActionView.getActionItem(this.actionView).zid;
			String actionId = ActionView.getActionItem(this.actionView).actionId;
			String catalogId = this.sourceField.definition.catalogId;
			// The chosen position indexes valueField's options, so those options must be in the
			// same order as that spinner's entries.
			String catalogValue = this.valueField.options.get(position).value;
			String sourceId = ActionView.getActionItem(this.actionView).sourceId;
			String extendParams = ActionView.getActionItem(this.actionView).extraParams;
	
			ActionItem actionItem = ActionView.getActionItem(this.actionView);
			String url = ApiUrls.getBaseUrl(activity, actionItem.host)+"/action/Catalog."+ApiUrls.extension+"?ActionID="+actionId+"&ZID="+zid+"&CataLogID="+catalogId+ApiUrls.getCommonParams(activity);
			// SourceID, CataValue and the extra parameters are added only when non-null; the extra
			// string is appended as is, so it must carry its own leading &.
			if (sourceId != null) {
				url += "&SourceID="+sourceId;
			}
			if (catalogValue != null) {
				url += "&CataValue="+catalogValue;
			}
			if (extendParams != null) {
				url += extendParams;
			}
	
			// The cache is used only when the action item's cacheTime is zero or more.
			CatalogResult result = new CatalogResult(HttpClient.request(activity, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
			if (!result.status.success) {
				final String message = result.status.message;
				this.actionView.handler.post(new ToastMessageRunnable(this, message));
			}
			else {
				if (this.sourceField.inputView instanceof Spinner) {
					Spinner spinner = (Spinner)this.sourceField.inputView;
					
					int count = result.items.size();
					ArrayList<SpinnerOption> options = this.sourceField.options;
					// The option list is cleared and refilled in place, so positions in the new
					// adapter line up with the same list object's entries.
					options.clear();
	
					ArrayList<String> values = new ArrayList<String>();
					for (int i=0; i<count; i++) {
						options.add(result.items.get(i));
						values.add(result.items.get(i).label);
					}
	
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActionView.getActivity(this.actionView), R.layout.spinner_item, values.toArray(new String[0]));
					adapter.setDropDownViewResource(R.layout.spinner_item);
					spinner.setAdapter(adapter);
				}
			}
		}
		catch (final Exception e) {
			this.actionView.handler.post(new SpinnerErrorToastRunnable(this, e));
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
}
