package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A region of one level (province, city or district): its code and name.
 */
public final class CityItem implements Parcelable, Serializable {
	public int code;
	public String name = "";

	public static final Parcelable.Creator<CityItem> CREATOR = new Parcelable.Creator<CityItem>() {
		public CityItem createFromParcel(Parcel in) {
			CityItem item = new CityItem();
			item.code = in.readInt();
			item.name = in.readString();
			return item;
		}

		public CityItem[] newArray(int size) {
			return new CityItem[size];
		}
	};

	static ArrayList list(JSONArray array) {
		ArrayList cities = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject json = array.optJSONObject(i);
			CityItem item = new CityItem();
			item.code = json.optInt("code");
			item.name = json.optString("name");
			cities.add(item);
		}
		return cities;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(code);
		out.writeString(name);
	}
}
