/*
 * Value class for a thread's name, importance and list of frames, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends u10 {
    public ThreadSnapshot(String str, int i, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof u10)) {
            return false;
        }
        ThreadSnapshot threadSnapshot = (ThreadSnapshot) ((u10) obj);
        // Frames are compared with List.equals, which goes element by element and depends on
        // order.
        return this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames);
    }

    public int hashCode() {
        // Folds the three fields with the multiplier 1000003, name first, so two snapshots with
        // equal fields always hash alike.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    public String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }

    public final String name;
    public final int importance;
    public final List frames;
}
