// Stand-in for Minecraft's PoseStack: translation and scale only; rotations are not kept, nothing is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import net.minecraft.world.phys.Vec3;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>(List.of(new double[] { 0, 0, 0, 1, 1, 1 }));

    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }

    public void m_85837_(double x, double y, double z) {
        double[] pose = poses.peek();
        pose[0] += pose[3] * x;
        pose[1] += pose[4] * y;
        pose[2] += pose[5] * z;
    }

    public void m_85841_(float x, float y, float z) {
        double[] pose = poses.peek();
        pose[3] *= x;
        pose[4] *= y;
        pose[5] *= z;
    }

    /** Where the current pose puts a point. */
    public Vec3 transform(double x, double y, double z) {
        double[] pose = poses.peek();
        return new Vec3(pose[0] + pose[3] * x, pose[1] + pose[4] * y, pose[2] + pose[5] * z);
    }
}
