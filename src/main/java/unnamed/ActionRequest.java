/*
 * Carries one form request to the server, built from an ActionItem.
 */
package unnamed;

/**
 * What a form screen asks of the server: the action (zid, actionId), its source, the kind of
 * request (LOAD the form, SUBMIT the values), the values as "&name=value" pairs and the item's
 * extra parameters.
 */
public final class ActionRequest {
	public static final int LOAD = 0;
	public static final int SUBMIT = 1;
	public String zid;
	public String actionId;
	public String source;
	/**
	 * Starts at 0, which is LOAD, so a new request loads the form until a caller sets SUBMIT.
	 */
	public int type;
	public String data = "";
	public String options;

	public ActionRequest(ActionItem item) {
		zid = item.zid;
		actionId = item.actionId;
		source = item.sourceId;
		options = item.extraParams;
	}
}
