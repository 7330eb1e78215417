/*
 * Holds one server action that can travel between screens: ActionDispatcher puts it into intents
 * as a Serializable extra. Every field type must therefore stay serializable. The JSON constructor
 * reads the fields with defaults, and list turns an array into items.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One action from the server: a home entry, a menu item or a link. type picks the screen that
 * opens it; the other fields are its payload.
 */
public final class ActionItem implements Serializable {
	public int type;
	public int kind;
	public int menuType;
	public int category;
	public int code;
	public String title = "";
	public String iconUrl = "";
	public String url = "";
	public String actionParam = "";
	public String zid = "";
	public String actionId = "";
	public String sourceId = "";
	public int cacheTime;
	public int uiControl;
	/**
	 * When false, open adds FLAG_ACTIVITY_NO_HISTORY to the intent.
	 */
	public boolean reuseTask;
	/** The server that serves the action, when not the app's own; parameters added to its request. */
	public String host = "";
	public String extraParams = "";
	public int toolbarMode;
	public WebModeInfo webMode;
	public AdInfo adInfo;
	public boolean isDefault;
	public int openType;
	public int flag;
	public int subtype;
	public boolean hidden;
	public String label = "";
	public String targetId = "";
	public String target = "";
	/** Orders after purchase: the tab shown; whether the action asks first, and was answered. */
	public boolean selected;
	public boolean confirm;
	public boolean confirmed;

	public ActionItem() {
	}

	public ActionItem(JSONObject json) {
		// Missing numeric and boolean keys give 0 and false, so a missing type opens the plain
		// BaseActivity.
		type = json.optInt("type");
		kind = json.optInt("kind");
		menuType = json.optInt("menuType");
		category = json.optInt("category");
		code = json.optInt("code");
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		url = json.optString("url");
		actionParam = json.optString("actionParam");
		zid = json.optString("zid");
		actionId = json.optString("actionId");
		sourceId = json.optString("sourceId");
		cacheTime = json.optInt("cacheTime");
		uiControl = json.optInt("uiControl");
		reuseTask = json.optBoolean("reuseTask");
		host = json.optString("host");
		extraParams = json.optString("extraParams");
		toolbarMode = json.optInt("toolbarMode");
		// Only built when the key is present; otherwise the field stays null, and readers must
		// check for it.
		webMode = json.has("webMode") ? new WebModeInfo(json.optJSONObject("webMode")) : null;
		adInfo = json.has("adInfo") ? new AdInfo(json.optJSONObject("adInfo")) : null;
		isDefault = json.optBoolean("isDefault");
		openType = json.optInt("openType");
		flag = json.optInt("flag");
		subtype = json.optInt("subtype");
		hidden = json.optBoolean("hidden");
		// A missing label falls back to the title read just above, so this line must stay after
		// the title.
		label = json.optString("label", title);
		confirm = json.optBoolean("confirm");
	}

	/** Reads a JSON array of actions; a missing array gives an empty list. */
	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		// The null check is part of the loop condition, so a missing array gives an empty list
		// rather than an exception.
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ActionItem(array.optJSONObject(i)));
		}
		return items;
	}

	/** Opens the URL of request as a web page (type 10). */
	public ActionItem(UrlRequest request) {
		// The other fields keep their defaults; in particular reuseTask is false, so open adds
		// FLAG_ACTIVITY_NO_HISTORY.
		type = 10;
		url = request.url;
	}

	/** The id that the server knows the item by. */
	public String getId() {
		return actionId;
	}
}
