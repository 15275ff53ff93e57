package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

public class PathDataEvaluator implements TypeEvaluator<PathDataNode[]> {

    public PathDataNode[] pathNodes;

    @Override
    public PathDataNode[] evaluate(float fraction, PathDataNode[] points, PathDataNode[] points2) {
        if (!PathParser.canMorph(points, points2)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        if (!PathParser.canMorph(this.pathNodes, points)) {
            this.pathNodes = PathParser.deepCopyNodes(points);
        }
        for (int i = 0; i < points.length; i++) {
            PathDataNode target = this.pathNodes[i];
            PathDataNode from = points[i];
            PathDataNode to = points2[i];
            target.mType = from.mType;
            // Linear interpolation of every parameter of the node
            for (int j = 0; j < from.mParams.length; j++) {
                target.mParams[j] = to.mParams[j] * fraction + (1.0f - fraction) * from.mParams[j];
            }
        }
        return this.pathNodes;
    }
}
