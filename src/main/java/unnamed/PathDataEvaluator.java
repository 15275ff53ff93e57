/*
 * Animator evaluator that morphs between two compatible path node arrays by interpolating each
 * node's parameters linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

public class PathDataEvaluator implements TypeEvaluator<PathDataNode[]> {

    /**
     * Reused output buffer: every evaluate returns this same array, so a caller must copy it to
     * keep a frame.
     */
    public PathDataNode[] pathNodes;

    @Override
    public PathDataNode[] evaluate(float fraction, PathDataNode[] startNodes, PathDataNode[] endNodes) {
        if (!PathParser.canMorph(startNodes, endNodes)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        // The buffer is rebuilt from startNodes whenever it can't morph with them, as before the
        // first call or when the start path changes shape.
        if (!PathParser.canMorph(this.pathNodes, startNodes)) {
            this.pathNodes = PathParser.deepCopyNodes(startNodes);
        }
        for (int i = 0; i < startNodes.length; i++) {
            PathDataNode target = this.pathNodes[i];
            PathDataNode from = startNodes[i];
            PathDataNode to = endNodes[i];
            target.mType = from.mType;
            // Linear interpolation of every parameter of the node
            for (int j = 0; j < from.mParams.length; j++) {
                // With fraction 0.25, from 0 and to 100, the result is 25; fraction 0 gives from
                // and fraction 1 gives to.
                target.mParams[j] = to.mParams[j] * fraction + (1.0f - fraction) * from.mParams[j];
            }
        }
        return this.pathNodes;
    }
}
