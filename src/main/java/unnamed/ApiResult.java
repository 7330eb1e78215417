package unnamed;

import org.json.JSONObject;

/**
 * The StatusInfo reply under the name some callers use; ActionItemGroup holds it.
 */
public final class ApiResult extends ActionItemGroup {
	public ApiResult(JSONObject statusInfo) {
		super(statusInfo);
	}
}
