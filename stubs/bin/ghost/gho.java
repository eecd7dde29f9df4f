// Stand-in (stubs/): the app's Application loaded a native library "yrf" and called its Java entry
// point bin.ghost.gho.z(true) before anything else. Neither the library nor its source can be had,
// and nothing of the app reads anything from it. This stand-in loads nothing and does nothing, so
// that the start runs.
package bin.ghost;

public final class gho {

    private gho() {
    }

    public static void z(boolean enabled) {
    }
}
