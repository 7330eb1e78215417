/*
 * One receiver address, built either empty or from a JSON object; list turns a JSON array into an
 * ArrayList of them, a null array giving an empty list.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A receiver of goods: region codes, the area text ("province city district address"), the street
 * address, the name and the numbers, and whether it is the user's default.
 */
public final class ReceiverInfo implements Serializable {
	/**
	 * ReceiverPickResultListener compares this id with the loaded one to decide whether freight is
	 * reloaded.
	 */
	public long id;
	public int province;
	public int city;
	public int district;
	public String area = "";
	public String address = "";
	public String receiverName = "";
	public String mobileNumber = "";
	public String postCode = "";
	public String areaCode = "";
	public String phoneNumber = "";
	public String phoneExt = "";
	public boolean isDefault;

	/**
	 * Leaves id and region codes 0, every string "" and isDefault false.
	 */
	public ReceiverInfo() {
	}

	/**
	 * json must be non-null; missing keys read as 0, "" or false, so the string fields stay
	 * non-null, which the equals("") checks in ReceiverPickResultListener depend on.
	 */
	public ReceiverInfo(JSONObject json) {
		id = json.optLong("id");
		province = json.optInt("province");
		city = json.optInt("city");
		district = json.optInt("district");
		area = json.optString("area");
		address = json.optString("address");
		receiverName = json.optString("receiverName");
		mobileNumber = json.optString("mobileNumber");
		postCode = json.optString("postCode");
		areaCode = json.optString("areaCode");
		phoneNumber = json.optString("phoneNumber");
		phoneExt = json.optString("phoneExt");
		isDefault = json.optBoolean("isDefault");
	}

	static ArrayList list(JSONArray array) {
		ArrayList receivers = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			receivers.add(new ReceiverInfo(array.optJSONObject(i)));
		}
		return receivers;
	}
}
