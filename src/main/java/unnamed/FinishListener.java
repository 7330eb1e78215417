/*
 * Callback with one no-argument method, implemented by FinishCloseListener.
 */
package unnamed;

/**
 * Told when its page's screen finishes.
 */
public interface FinishListener {
	void onFinish();
}
