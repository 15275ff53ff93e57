package unnamed;

public class ArcEdgeShape extends EdgeShape {
    public float radius = -1.0f;

    @Override
    public void getPath(ShapeOutline shapePath, float angle, float interpolation, float size) {
        shapePath.reset(0.0f, interpolation * size, 180.0f, 180.0f - angle);
        shapePath.addArc(0.0f, 0.0f, size * 2.0f * interpolation, size * 2.0f * interpolation, 180.0f, angle);
    }
}
