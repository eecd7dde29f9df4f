/*
 * Abstract named value holding an owner, a timestamp starting at -1 and a persistence flag;
 * subclasses compute its weight.
 */
package unnamed;

public abstract class NamedValue {
	public Owner owner;

	public long timestamp = -1;

	public final String name;

	public final boolean persistent;

	public NamedValue(String name, boolean persistent) {
		this.name = name;
		this.persistent = persistent;
	}

	public abstract long computeWeight();

	@Override
	public final String toString() {
		return name;
	}
}
