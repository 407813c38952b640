package net.mcreator.corundumguardian;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CustomMathHelper {
    /**
     * The unit vector of a look at xRot (pitch) and yRot (yaw), in degrees.
     */
    public static Vec3 calculateViewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * A box of the given sizes centred on x and z, and on y raised by yOffset.
     */
    public static AABB makeAttackRange(double x, double y, double z, double yOffset, double xSize, double ySize, double zSize) {
        return new AABB(x - xSize / 2, y + yOffset - ySize / 2, z - zSize / 2, x + xSize / 2, y + yOffset + ySize / 2, z + zSize / 2);
    }
}
