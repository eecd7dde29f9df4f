/*
 * Source of a typed value with boolean and double accessors plus context-based evaluation.
 */
package unnamed;

public interface ValueProvider {
    Boolean getBoolean();

    Double getDouble();

    Object evaluate(ResumeContext resumeContext);

    ValueType getType();
}
