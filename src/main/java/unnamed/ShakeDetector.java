/*
 * Registers itself for accelerometer events between start and stop, and calls the controller's
 * shake for every reading whose overall acceleration exceeds 2.5 g. A single shake motion can
 * produce several readings above the limit, so shake may be called repeatedly.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer while started and tells the controller when the phone is shaken.
 */
public final class ShakeDetector implements SensorEventListener {
	/**
	 * About 24.52 m/s², which squares to about 601. A phone at rest reads near 9.8, which squares
	 * to about 96, and stays below the limit.
	 */
	private static final float THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH;
	private final SensorManager sensorManager;
	private final ShakeViewController controller;

	public ShakeDetector(Context context, ShakeViewController controller) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.controller = controller;
	}

	public void start() {
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	public void stop() {
		// Removes this listener from every sensor, so one call undoes start.
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Compares squared values to avoid a square root. For example, a reading of (20, 15, 0)
		// squares to 625, which is above about 601, so it counts as a shake.
		if (x * x + y * y + z * z > THRESHOLD * THRESHOLD) {
			controller.shake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
