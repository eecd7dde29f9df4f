package unnamed;

/** The SIM setting by its stored id, under the name the intents read it by (SimChoiceCompanion). */
public final class SimSelectionModeCompanion {
    private SimSelectionModeCompanion() {
    }

    public static SimSelectionMode fromValue(int value) {
        return SimChoiceCompanion.fromValue(value);
    }
}
