/*
 * Plain holder for two public strings, stored exactly as passed in.
 */
package unnamed;

import kjt.client3581585.view.ActionView;

public final class StringPair {
	public String first;
	public String second;

	public StringPair(ActionView actionview, String first, String second) {
		this.first = first;
		this.second = second;
	}
}
