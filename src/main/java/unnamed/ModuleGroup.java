package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A section entry of a module page with the actions it offers.
 */
public final class ModuleGroup implements Serializable {
	public String title = "";
	public ArrayList actions = new ArrayList();
}
