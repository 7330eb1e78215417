package unnamed;

/**
 * Told of each new value of a quantity picker.
 */
public interface PriceListener {
	void onValueChanged(int value);
}
