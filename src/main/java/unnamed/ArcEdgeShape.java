/*
 * Corner treatment that draws each corner as a circular arc whose radius is interpolation × size,
 * sweeping angle degrees from the 180-degree point.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcEdgeShape extends CornerTreatment {
    public float radius = -1.0f;

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float size) {
        // The path starts at (0, interpolation*size), which is the arc's leftmost point. For
        // example, size 10 and interpolation 1 give start (0,10) and a 20×20 arc bounding box.
        shapePath.reset(0.0f, interpolation * size, 180.0f, 180.0f - angle);
        shapePath.addArc(0.0f, 0.0f, size * 2.0f * interpolation, size * 2.0f * interpolation, 180.0f, angle);
    }
}
