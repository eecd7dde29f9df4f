/*
 * Holds the parsed tree of a vector image and draws it onto a Canvas at a requested pixel size.
 * drawNode walks groups depth first and combines each group's local matrix with its parent's. For
 * each path it scales from viewport units to target pixels, then either clips the canvas or fills
 * and strokes the path. The fill and stroke paints are created lazily and reused from path to
 * path. Root alpha is kept as an integer, with 255 read back as 1.0. The copy constructor rebuilds
 * the tree and name map for a new state.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorDrawableState {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    public Boolean tinted;
    public final VectorGroup rootGroup;
    /**
     * Scratch paths rebuilt for each path node during drawing. renderPath holds the geometry in
     * viewport units, and renderClipPath holds the same geometry mapped to target pixels.
     */
    public final Path renderPath;
    public final Path renderClipPath;
    /**
     * Scratch matrix recomputed for each path: the group matrix followed by the viewport-to-pixel
     * scale.
     */
    public final Matrix finalPathMatrix = new Matrix();
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    /**
     * The target size is divided by these to get the scale for each axis in drawNode.
     */
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    public int rootAlpha = 255;
    public String rootName = null;
    /**
     * Maps node names for lookup. The copy constructor passes it to the root group and also
     * registers the root name against the state itself.
     */
    public final ArrayMap namedNodes = new ArrayMap(0);

    public VectorDrawableState() {
        this.rootGroup = new VectorGroup();
        this.renderPath = new Path();
        this.renderClipPath = new Path();
    }

    /**
     * Draws one group and its subtree. matrix is the parent's accumulated transform, and i and i2
     * are the target width and height in pixels. The group's stackedMatrix is overwritten on every
     * call, so it reflects the most recent draw.
     */
    public final void drawNode(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int i, int i2) {
        Matrix matrix2 = vectorGroup.stackedMatrix;
        ArrayList arrayList = vectorGroup.children;
        matrix2.set(matrix);
        Matrix matrix3 = vectorGroup.stackedMatrix;
        matrix3.preConcat(vectorGroup.localMatrix);
        // The save here and the restore at the end scope any clip from a clip-path child to this
        // group. The clip limits later siblings and their subtrees, but no node outside the group.
        canvas.save();
        int i3 = 0;
        while (i3 < arrayList.size()) {
            VectorNode vectorNode = (VectorNode) arrayList.get(i3);
            if (vectorNode instanceof VectorGroup) {
                drawNode((VectorGroup) vectorNode, matrix3, canvas, i, i2);
            } else if (vectorNode instanceof PathNode) {
                PathNode pathNode = (PathNode) vectorNode;
                // For a 24-unit viewport drawn at 48 by 96 px, f is 2 and f2 is 4. min is 2, and
                // it is used only for the stroke width.
                float f = i / this.viewportWidth;
                float f2 = i2 / this.viewportHeight;
                float min = Math.min(f, f2);
                Matrix matrix4 = this.finalPathMatrix;
                matrix4.set(matrix3);
                matrix4.postScale(f, f2);
                // Scale factor of the group matrix, used for the stroke width; zero means nothing is drawn.
                float f3 = 0.0f;
                // Maps the unit vectors (0,1) and (1,0) through the group matrix and divides the
                // absolute cross product by the longer mapped length. With a uniform scale of 2
                // the vectors become (0,2) and (2,0). Both lengths are 2 and the cross product is
                // -4, so f3 is 4 / 2 = 2.
                float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
                matrix3.mapVectors(fArr);
                float hypot = (float) Math.hypot(fArr[0], fArr[1]);
                float hypot2 = (float) Math.hypot(fArr[2], fArr[3]);
                float f4 = (fArr[0] * fArr[3]) - (fArr[1] * fArr[2]);
                float max = Math.max(hypot, hypot2);
                if (max > 0.0f) {
                    f3 = Math.abs(f4) / max;
                }
                // A group matrix that collapses an axis gives f3 of 0 and skips the path entirely,
                // clip paths included.
                if (f3 != 0.0f) {
                    Path path = this.renderPath;
                    path.reset();
                    PathCommand[] commands = pathNode.pathData;
                    if (commands != null) {
                        PathCommand.toPath(commands, path);
                    }
                    Path path2 = this.renderClipPath;
                    path2.reset();
                    if (pathNode instanceof VectorClipPath) {
                        // fillType 0 selects non-zero winding; any other value selects even-odd.
                        path2.setFillType(pathNode.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, matrix4);
                        canvas.clipPath(path2);
                    } else {
                        VectorFullPath vectorFullPath = (VectorFullPath) pathNode;
                        float f5 = vectorFullPath.trimPathStart;
                        // Cut the path to the trimmed segment, wrapping around the end if needed.
                        if (f5 != 0.0f || vectorFullPath.trimPathEnd != 1.0f) {
                            // Start and end are shifted by the offset, wrapped with % 1 and turned
                            // into lengths. With start 0.8, end 0.2, offset 0 and a 100-unit path,
                            // the segment runs from 80 to the end and then from 0 to 20, joined
                            // into one path.
                            float f6 = vectorFullPath.trimPathOffset;
                            float f7 = (f5 + f6) % 1.0f;
                            float f8 = (vectorFullPath.trimPathEnd + f6) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f9 = f7 * length;
                            float f10 = f8 * length;
                            // Cleared so that getSegment appends only the trimmed pieces to it.
                            path.reset();
                            if (f9 > f10) {
                                this.pathMeasure.getSegment(f9, length, path, true);
                                this.pathMeasure.getSegment(0.0f, f10, path, true);
                            } else {
                                this.pathMeasure.getSegment(f9, f10, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        // Fill and stroke both draw this transformed copy, not renderPath.
                        path2.addPath(path, matrix4);
                        jc fillColor = vectorFullPath.fillColor;
                        Shader shader = (Shader) fillColor.b;
                        // A fill is drawn only when it has a shader in b or a nonzero color value
                        // in a.
                        if (shader != null || fillColor.a != 0) {
                            if (this.fillPaint == null) {
                                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            if (shader != null) {
                                // The shader gets the full path matrix so it follows the same
                                // transform as the geometry. The paint alpha then carries
                                // fillAlpha alone, so 0.5 rounds to 128.
                                shader.setLocalMatrix(matrix4);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(vectorFullPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                // The alpha is reset because the paint is shared with earlier
                                // paths. The color's own alpha is scaled by fillAlpha and its RGB
                                // bits are kept, so 0x80FF0000 with fillAlpha 0.5 becomes
                                // 0x40FF0000.
                                paint2.setAlpha(255);
                                int i4 = fillColor.a;
                                float f11 = vectorFullPath.fillAlpha;
                                PorterDuff.Mode mode = VectorConstants.DEFAULT_TINT_MODE;
                                paint2.setColor(((((int) (f11 * Color.alpha(i4))) << 24) & 0xff000000) | (i4 & 0xffffff));
                            }
                            // Cleared on each use because the paint carries state over from the
                            // previous path.
                            paint2.setColorFilter(null);
                            path2.setFillType(vectorFullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        jc strokeColor = vectorFullPath.strokeColor;
                        Shader shader2 = (Shader) strokeColor.b;
                        if (shader2 != null || strokeColor.a != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            // When join or cap is null, the value left by the previous stroked
                            // path stays in effect, since strokePaint is reused.
                            Paint.Join join = vectorFullPath.strokeLineJoin;
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = vectorFullPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(vectorFullPath.strokeMiterLimit);
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix4);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(vectorFullPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int i5 = strokeColor.a;
                                float f12 = vectorFullPath.strokeAlpha;
                                PorterDuff.Mode mode2 = VectorConstants.DEFAULT_TINT_MODE;
                                paint4.setColor(((((int) (f12 * Color.alpha(i5))) << 24) & 0xff000000) | (i5 & 0xffffff));
                            }
                            paint4.setColorFilter(null);
                            // Stroke width scales with the smaller viewport factor and the group
                            // scale. A width of 1 with min 2 and f3 2 is drawn 4 px wide.
                            paint4.setStrokeWidth(vectorFullPath.strokeWidth * (min * f3));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
            i3++;
        }
        canvas.restore();
    }

    /**
     * With rootAlpha 255 this returns 1.0.
     */
    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    /**
     * The cast truncates, so 0.5 stores 127 and getAlpha then returns about 0.498.
     */
    public void setAlpha(float f) {
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    /**
     * Field initialisers run before this body, so namedNodes and finalPathMatrix already exist
     * when the root group is rebuilt with the map. Paints and the path measure are not carried
     * over and are recreated on the next draw. The copied scratch paths are reset by drawNode
     * before use.
     */
    public VectorDrawableState(VectorDrawableState vectorDrawableState) {
        this.rootGroup = new VectorGroup(vectorDrawableState.rootGroup, this.namedNodes);
        this.renderPath = new Path(vectorDrawableState.renderPath);
        this.renderClipPath = new Path(vectorDrawableState.renderClipPath);
        this.baseWidth = vectorDrawableState.baseWidth;
        this.baseHeight = vectorDrawableState.baseHeight;
        this.viewportWidth = vectorDrawableState.viewportWidth;
        this.viewportHeight = vectorDrawableState.viewportHeight;
        this.rootAlpha = vectorDrawableState.rootAlpha;
        String str = vectorDrawableState.rootName;
        this.rootName = str;
        if (str != null) {
            // The root name maps to the state itself, not to a node.
            this.namedNodes.put(str, this);
        }
        this.tinted = vectorDrawableState.tinted;
    }
}
