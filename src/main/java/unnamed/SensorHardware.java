/*
 * Maps between the old SensorManager integer ids and the current Sensor types through two parallel
 * tables, where entry i of IDS matches entry i of TYPES. register remembers the hub and subscribes
 * this listener to the matching sensor. onSensorChanged and onAccuracyChanged translate the
 * event's type back to the old id before calling the hub. Only one hub is kept: the one passed to
 * the last register call.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device's sensors through the current SensorManager API (Sensor objects), for the sensor hub
 * that speaks in the old sensor ids: lists them by name and passes their readings on under the
 * old id.
 */
public final class SensorHardware implements SensorEventListener {
    /**
     * Order matters: this table must match TYPES and the name array in getSensorNames position by
     * position.
     */
    private static final int[] IDS = {SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_MAGNETIC_FIELD,
            SensorManager.SENSOR_ORIENTATION, SensorManager.SENSOR_TEMPERATURE};
    private static final int[] TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION,
            Sensor.TYPE_AMBIENT_TEMPERATURE};
    public boolean active = true;
    private final SensorManager manager =
            (SensorManager) AppContext.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
    private SensorHub hub;

    /**
     * Linear search that returns -1 when the value is absent, which callers treat as unsupported.
     */
    private int indexOf(int[] table, int value) {
        for (int i = 0; i < table.length; i++) {
            if (table[i] == value) {
                return i;
            }
        }
        return -1;
    }

    private Sensor sensorFor(int id) {
        int i = indexOf(IDS, id);
        // An id that is not in IDS gives null, so it can be neither registered nor unregistered.
        return i < 0 ? null : manager.getDefaultSensor(TYPES[i]);
    }

    public String[] getSensorNames() {
        SensorHub sensorHub = SensorHub.getInstance();
        // The names follow the table order: accelerometer, compass, orientation, thermometer.
        String[] names = {sensorHub.accelerometerName, sensorHub.compassName, sensorHub.orientationName, sensorHub.thermometerName};
        ObjectList found = new ObjectList();
        for (int i = 0; i < IDS.length; i++) {
            // Only sensors the device has are listed; for example, with no thermometer the result
            // has three names.
            if (manager.getDefaultSensor(TYPES[i]) != null) {
                found.add(names[i]);
            }
        }
        String[] result = new String[found.size()];
        found.toArray(result);
        return result;
    }

    public boolean register(SensorHub hub, int id) {
        // The hub is replaced even when registration then fails, so events from sensors registered
        // earlier also go to this hub.
        this.hub = hub;
        Sensor sensor = sensorFor(id);
        // Returns false if the id is unknown, the device lacks the sensor, or the manager refuses
        // the listener.
        return sensor != null && manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * The hub argument is not used; only the listener for the id's sensor is removed.
     */
    public void unregister(SensorHub hub, int id) {
        Sensor sensor = sensorFor(id);
        if (sensor != null) {
            manager.unregisterListener(this, sensor);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int i = indexOf(TYPES, event.sensor.getType());
        // Readings of a type that is not in the tables, or that arrive before any register call,
        // are dropped.
        if (i >= 0 && hub != null) {
            hub.onSensorChanged(IDS[i], event.values);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        int i = indexOf(TYPES, sensor.getType());
        if (i >= 0 && hub != null) {
            hub.onAccuracyChanged(IDS[i], accuracy);
        }
    }
}
