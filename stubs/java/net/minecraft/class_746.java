// Stand-in for Minecraft's class_746 (local player): position, heading, pitch, eyes and skin, moved by the host.
package net.minecraft;

public class class_746 {
    public double x;
    public double y;
    public double z;
    public double prevX;
    public double prevY;
    public double prevZ;
    /** Body heading in degrees; at 0 the player faces +z. Positive pitch looks down. */
    public float yaw;
    public float pitch;
    public float eyeHeight = 1.62F;
    public class_8685 skin = new class_8685(new class_8685.Texture(class_1068.method_4649()), class_7920.WIDE);

    public class_746(double x, double y, double z) {
        move(x, y, z);
        move(x, y, z);
    }

    /** Host side: one tick's movement; the previous position is kept for interpolation. */
    public void move(double x, double y, double z) {
        prevX = this.x;
        prevY = this.y;
        prevZ = this.z;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_73188() {
        return yaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + eyeHeight;
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    /** The unit look vector. */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_243 method_30950(float tickDelta) {
        return new class_243(prevX + (x - prevX) * tickDelta, prevY + (y - prevY) * tickDelta, prevZ + (z - prevZ) * tickDelta);
    }

    public class_8685 method_52814() {
        return skin;
    }
}
