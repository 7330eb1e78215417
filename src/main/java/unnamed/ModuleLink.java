/*
 * Parses a link node recursively: target and cover are link nodes themselves, each built by this
 * same constructor.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * What an entry of a module page links to. Type 2 links to a content item (target), whose cover
 * or own image stands for an entry without an image.
 */
public final class ModuleLink implements Serializable {
	public int type;
	public ModuleLink target;
	public ModuleLink cover;
	public String imageUrl = "";

	/**
	 * The empty form used as an entry's default link: type 0, empty image, and null target and
	 * cover.
	 */
	public ModuleLink() {
	}

	public ModuleLink(JSONObject json) {
		type = json.optInt("type");
		imageUrl = json.optString("imageUrl");
		// Nested nodes are built only when they are present, so target and cover may each be null.
		if (json.optJSONObject("target") != null) {
			target = new ModuleLink(json.optJSONObject("target"));
		}
		if (json.optJSONObject("cover") != null) {
			cover = new ModuleLink(json.optJSONObject("cover"));
		}
	}
}
