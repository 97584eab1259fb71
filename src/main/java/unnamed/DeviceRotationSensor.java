/*
 * Turns rotation-vector sensor events into a rotation matrix and a roll angle for the first two
 * orientation callbacks, so at least two must be supplied. Each event builds a matrix from the
 * sensor values, remaps it for the display rotation, and reads the angles from a further remap. It
 * then tilts the matrix 90 degrees about x and multiplies by a reference matrix that
 * extractYawRotation fills on the first event. The three matrices are scratch arrays reused by
 * every event, so events must be handled one at a time.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DeviceRotationSensor implements SensorEventListener {
    public final float[] adjustedMatrix = new float[16];
    public final Display display;
    public boolean hasReference;
    public final OrientationCallback[] listeners;
    public final float[] orientation = new float[3];
    public final float[] referenceMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];

    public DeviceRotationSensor(Display display, OrientationCallback... callbacks) {
        this.display = display;
        this.listeners = callbacks;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int i;
        int i2;
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        int rotation = this.display.getRotation();
        // Per display rotation, 90° uses axes (2, 129), 180° (129, 130) and 270° (130, 1). In
        // SensorManager constants 1 is AXIS_X, 2 AXIS_Y, 129 AXIS_MINUS_X and 130 AXIS_MINUS_Y, so
        // 90° maps to (Y, -X).
        if (rotation != 0) {
            if (rotation == 1) {
                i2 = 2;
                i = 129;
            } else if (rotation == 2) {
                i2 = 129;
                i = 130;
            } else if (rotation != 3) {
                // A rotation outside 0 to 3 goes to Guard.fail and the event is dropped.
                Guard.fail();
                return;
            } else {
                i2 = 130;
                i = 1;
            }
            // remapCoordinateSystem needs separate input and output arrays, so the matrix is
            // copied first and remapped back into rotationMatrix.
            System.arraycopy(this.rotationMatrix, 0, this.adjustedMatrix, 0, this.adjustedMatrix.length);
            SensorManager.remapCoordinateSystem(this.adjustedMatrix, i2, i, this.rotationMatrix);
        }
        // Axes 1 and 131 are X and -Z; only the roll at orientation index 2 is passed on.
        SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 131, this.adjustedMatrix);
        SensorManager.getOrientation(this.adjustedMatrix, this.orientation);
        float f = this.orientation[2];
        Matrix.rotateM(this.rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // Only the first event while hasReference is false fills the reference matrix; later
        // events reuse it.
        if (!this.hasReference) {
            ConnectivityNetworkMonitor.extractYawRotation(this.referenceMatrix, this.rotationMatrix);
            this.hasReference = true;
        }
        // Copied again because multiplyMM must not write into an array it is reading from.
        System.arraycopy(this.rotationMatrix, 0, this.adjustedMatrix, 0, this.adjustedMatrix.length);
        Matrix.multiplyMM(this.rotationMatrix, 0, this.adjustedMatrix, 0, this.referenceMatrix, 0);
        for (int i3 = 0; i3 < 2; i3++) {
            this.listeners[i3].onOrientationChanged(this.rotationMatrix, f);
        }
    }
}
