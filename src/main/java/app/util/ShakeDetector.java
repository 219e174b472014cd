/*
 * Detects shakes with a three-state machine driven by accelerometer events. Each reading is
 * truncated to whole numbers and compared with the previous reading. A jump above 1.4 counts as
 * motion. The first calm sample after motion arms a pending trigger and records the time. The
 * listener fires on a later calm sample once more than 500 ms have passed, so it fires only after
 * the readings settle. Shown code never registers this detector with sensorManager, and listener
 * and paused are set from outside.
 */
package app.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.listeners.CustomCameraDialogCallback;

import java.util.Calendar;

public class ShakeDetector implements SensorEventListener {

    public Calendar calendar;

    public SensorManager sensorManager;

    public Sensor sensor;

    /**
     * Time in ms of the first calm sample after motion. The 500 ms wait is measured from this
     * point.
     */
    public long lastTime = 0;

    public boolean paused = false;

    /**
     * Set when a calm sample follows motion. Cleared when the listener fires or when state is
     * reset.
     */
    public boolean pendingTrigger = false;

    public ShakeListener listener;

    public static ShakeDetector instance;

    /**
     * 0 means no baseline yet, 1 means the last sample was calm, and 2 means the last sample
     * showed motion.
     */
    public int state = 0;

    public int lastX;
    public int lastY;
    public int lastZ;

    public interface ShakeListener {
        void onShake();
    }

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public final void resetState() {
        state = 0;
        pendingTrigger = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }

        if (paused) {
            // While paused, every event clears the state and any pending trigger. The first sample
            // after resuming therefore starts a fresh baseline.
            resetState();
            return;
        }

        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            // The casts drop fractions toward zero, so 9.8 becomes 9. Jitter below one unit often
            // disappears.
            int x = (int) values[0];
            int y = (int) values[1];
            int z = (int) values[2];
            calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();
            calendar.get(Calendar.SECOND);

            // The first sample after construction or reset only records a time and a baseline,
            // with no delta computed.
            if (state == 0) {
                lastTime = currentTime;
                state = 1;
            } else {
                int deltaX = Math.abs(this.lastX - x);
                int deltaY = Math.abs(this.lastY - y);
                int deltaZ = Math.abs(this.lastZ - z);
                // Because the values are integers, a sample stays calm only if at most one axis
                // changes by 1. For example, (0,9,1) followed by (1,9,2) gives deltas 1, 0, 1 and
                // a distance of about 1.414, which counts as motion.
                double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

                if (delta <= 1.4) {
                    // Any new motion before the wait ends re-stamps lastTime, which restarts the
                    // 500 ms wait.
                    if (state == 2) {
                        lastTime = currentTime;
                        this.pendingTrigger = true;
                    }

                    if (this.pendingTrigger) {
                        if (currentTime - lastTime > 500 && !paused) {
                            this.pendingTrigger = false;
                            if (listener != null) {
                                listener.onShake();
                            }
                        }
                    }
                    // If no further calm sample arrives after the wait, the pending trigger never
                    // fires.
                    state = 1;
                } else {
                    state = 2;
                }
            }

            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
