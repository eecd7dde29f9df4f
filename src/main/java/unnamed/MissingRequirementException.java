/*
 * Unsupported-operation error that carries the missing Dependency. Each getMessage call builds
 * "Missing " plus String.valueOf(requirement), which gives "Missing null" for a null requirement.
 */
package unnamed;

public final class MissingRequirementException extends UnsupportedOperationException {
    public final Dependency requirement;

    public MissingRequirementException(Dependency requirement) {
        this.requirement = requirement;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.requirement));
    }
}
