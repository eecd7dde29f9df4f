/*
 * Lists the shapes an overlay can take: oval or rectangle.
 */
package io.github.douglasjunior.androidSimpleTooltip;

public enum OverlayForm {
    OVAL,
    RECTANGLE
}
