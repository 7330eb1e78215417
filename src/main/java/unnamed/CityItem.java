/*
 * Parses a region from JSON, where a missing code reads as 0 and missing text fields as empty
 * strings. The region can then travel through a Parcel or through Java serialization.
 * writeToParcel and CREATOR must keep the same field order: code, then name, then location.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A region of one level (province, city or district) or a city of the nearby search: its code,
 * its name and its location ("latitude,longitude").
 */
public final class CityItem implements Parcelable, Serializable {
	public int code;
	public String name = "";
	public String location = "";

	public static final Parcelable.Creator<CityItem> CREATOR = new Parcelable.Creator<CityItem>() {
		public CityItem createFromParcel(Parcel in) {
			// Starts from an empty JSON object so every field has its default, then overwrites the
			// fields in the order writeToParcel wrote them.
			CityItem item = new CityItem(new JSONObject());
			item.code = in.readInt();
			item.name = in.readString();
			item.location = in.readString();
			return item;
		}

		public CityItem[] newArray(int size) {
			return new CityItem[size];
		}
	};

	public CityItem(JSONObject json) {
		code = json.optInt("code");
		name = json.optString("name");
		location = json.optString("location");
	}

	/**
	 * Returns one CityItem per array element. A null array yields an empty list rather than null.
	 */
	static ArrayList list(JSONArray array) {
		ArrayList cities = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			cities.add(new CityItem(array.optJSONObject(i)));
		}
		return cities;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(code);
		out.writeString(name);
		out.writeString(location);
	}
}
