/*
 * Holds a named path's command array. Incoming data is copied rather than kept, so later changes
 * by the caller don't reach this node.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class PathNode extends VectorNode {
    public String pathName;

    public PathCommand[] pathData = null;
    public int pathVersion = 0;

    public PathNode() {}

    public PathCommand[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathCommand[] pathData) {
        // When canMorph accepts both arrays, the existing commands are overwritten in place and
        // keep their identity; otherwise a deep copy replaces the array.
        if (!CursorReader.canMorph(this.pathData, pathData)) {
            this.pathData = CursorReader.deepCopy(pathData);
        } else {
            PathCommand[] nodes = this.pathData;
            for (int i = 0; i < pathData.length; i++) {
                nodes[i].type = pathData[i].type;
                int j = 0;
                while (true) {
                    float[] params = pathData[i].params;
                    // Copies exactly as many params as the source command holds into the existing
                    // target array.
                    if (j < params.length) {
                        nodes[i].params[j] = params[j];
                        j++;
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * The copy constructor shares the name but deep-copies the commands; pathVersion starts at 0.
     */
    public PathNode(PathNode pathNode) {
        pathName = pathNode.pathName;
        pathData = CursorReader.deepCopy(pathNode.pathData);
    }
}
