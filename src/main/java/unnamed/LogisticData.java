/*
 * Holds the parsed steps in the order the reply lists them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The steps of a parcel.
 */
public final class LogisticData {
	public ArrayList items = new ArrayList();
}
