package unnamed;

/**
 * Told when its screen starts again.
 */
public interface ActionListener {
	void refresh();
}
