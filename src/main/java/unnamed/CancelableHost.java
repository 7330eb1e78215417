package unnamed;

/**
 * Cancels what a screen still runs when it goes.
 */
public interface CancelableHost {
	void onCancel();
}
