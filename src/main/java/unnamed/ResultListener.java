/*
 * Single-method callback receiving a started screen's result code as an int.
 */
package unnamed;

/**
 * Told the result code of each screen that its page's screen started.
 */
public interface ResultListener {
	void onResult(int result);
}
