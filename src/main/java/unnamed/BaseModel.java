/*
 * An abstract subclass of ColumnIndex that adds no members of its own.
 */
package unnamed;

public abstract class BaseModel extends ColumnIndex {
}
