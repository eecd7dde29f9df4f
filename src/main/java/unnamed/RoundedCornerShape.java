/*
 * Draws a rounded corner as a quarter arc in a square box of side 2 × radius at the origin,
 * sweeping 90 degrees from 180 to 270. The arc is added both to the path operations and, after a
 * shadow connection at 180 degrees, to the shadow operations. The provider's end point is left at
 * the arc's top.
 */
package unnamed;

public final class RoundedCornerShape extends PermissionRequestIntents {

    @Override
    public final void addRoundedCorner(CornerPath shapeAppearancePathProvider, float topCornerScale,
            float interpolation) {
        // With scale 10 and interpolation 0.5, radius is 5, diameter 10 and the box runs from (0,
        // 0) to (10, 10).
        float radius = topCornerScale * interpolation;
        shapeAppearancePathProvider.reset(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        ArcOperation arcShape = new ArcOperation(0.0f, 0.0f, diameter, diameter);
        arcShape.startAngle = 180.0f;
        arcShape.sweepAngle = 90.0f;
        shapeAppearancePathProvider.operations.add(arcShape);
        ArcShadowOperation pathOperation = new ArcShadowOperation(arcShape);
        shapeAppearancePathProvider.addShadowConnection(180.0f);
        shapeAppearancePathProvider.shadowOperations.add(pathOperation);
        shapeAppearancePathProvider.currentShadowAngle = 270.0f;
        // End point of the arc at 270 degrees
        float center = (0.0f + diameter) * 0.5f;
        float arcRadius = (diameter - 0.0f) / 2.0f;
        // At 270 degrees cos is about 0 and sin is -1, so with radius 5 the end point is about (5,
        // 0), the top middle of the box.
        shapeAppearancePathProvider.endX = (float) Math.cos(Math.toRadians(270.0)) * arcRadius + center;
        shapeAppearancePathProvider.endY = arcRadius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
