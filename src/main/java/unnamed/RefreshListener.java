package unnamed;

/**
 * A screen's page callback.
 */
public interface RefreshListener {
	/** The entry this listener stands for was chosen. */
	default void onSelected() {
	}
}
