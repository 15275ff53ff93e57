package unnamed;

import android.animation.TypeEvaluator;

public class PathDataEvaluator implements TypeEvaluator<PathNode[]> {

    public PathNode[] pathNodes;

    @Override
    public PathNode[] evaluate(float fraction, PathNode[] points, PathNode[] points2) {
        if (!FontLoader.canMorph(points, points2)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        if (!FontLoader.canMorph(this.pathNodes, points)) {
            this.pathNodes = FontLoader.deepCopyNodes(points);
        }
        for (int i = 0; i < points.length; i++) {
            PathNode target = this.pathNodes[i];
            PathNode from = points[i];
            PathNode to = points2[i];
            target.type = from.type;
            // Linear interpolation of every parameter of the node
            for (int j = 0; j < from.params.length; j++) {
                target.params[j] = to.params[j] * fraction + (1.0f - fraction) * from.params[j];
            }
        }
        return this.pathNodes;
    }
}
