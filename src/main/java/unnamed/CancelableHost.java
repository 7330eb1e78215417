/*
 * An interface with one callback, stop, which takes and returns nothing.
 */
package unnamed;

/**
 * Told when its screen stops.
 */
public interface CancelableHost {
	void stop();
}
