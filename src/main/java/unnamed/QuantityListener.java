/*
 * Single-method callback; the picker passes its current value as an int.
 */
package unnamed;

/**
 * Told of each new value of a quantity picker.
 */
public interface QuantityListener {
	void onValueChanged(int value);
}
