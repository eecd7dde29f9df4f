/*
 * Adapts one Function into a Delegate whose calls are routed by a kind byte: kinds 0 through 6
 * treat the target as an Importer, kind 7 as an EventHandler, and every other value as a
 * ChannelSender. getDelegate returns the target under that type, and accept passes each value to
 * that type's invoke. equals and hashCode look only at the target, so two instances that wrap the
 * same target match whatever their kinds.
 */
package unnamed;

public final class TypedDelegate implements Delegate, DelegateSource {
  public final Function target;
  public final byte kind;


  /**
   * The kind is fixed here, so getDelegate and accept pick the same cast on every call; a target
   * that does not implement the type its kind selects fails with ClassCastException on first use,
   * not at construction.
   */
  public TypedDelegate(Function target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Handler getDelegate() {
    // Returns the target object itself, only cast: kind 3 returns it as an Importer, kind 7 as an
    // EventHandler, and kind 9 or any negative kind falls to the default and returns it as a
    // ChannelSender.
    switch (kind) {
        case 0:
            return (Importer)target;
        case 1:
            return (Importer)target;
        case 2:
            return (Importer)target;
        case 3:
            return (Importer)target;
        case 4:
            return (Importer)target;
        case 5:
            return (Importer)target;
        case 6:
            return (Importer)target;
        case 7:
            return (EventHandler)target;
        default:
            return (ChannelSender)target;
    }
  }

  @Override
  public void accept(Object value) {
    // Uses the same routing as getDelegate, so each value reaches the invoke method of the type
    // that the kind names, and nothing is returned to the caller.
    switch (kind) {
        case 0:
            ((Importer)target).invoke(value);
            return;

        case 1:
            ((Importer)target).invoke(value);
            return;

        case 2:
            ((Importer)target).invoke(value);
            return;

        case 3:
            ((Importer)target).invoke(value);
            return;

        case 4:
            ((Importer)target).invoke(value);
            return;

        case 5:
            ((Importer)target).invoke(value);
            return;

        case 6:
            ((Importer)target).invoke(value);
            return;

        case 7:
            ((EventHandler)target).invoke(value);
            return;

        default:
            ((ChannelSender)target).invoke(value);
            return;
    }
  }

  @Override
  public boolean equals(final Object other) {
    // Every branch runs the same test: the other object must be both a Delegate and a
    // DelegateSource, and its getDelegate must return this very target by reference, so comparing
    // TypedDelegate(f, 0) with TypedDelegate(f, 7) gives true.
    switch (kind) {
        case 0:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 1:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 2:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 3:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 4:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 5:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 6:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        case 7:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );

        default:
            return (
              other instanceof Delegate &&
              other instanceof DelegateSource &&
              target == ((DelegateSource) other).getDelegate()
            );
    }
  }

  @Override
  public int hashCode() {
    // Hashes only the target, which keeps it consistent with equals, since equals also ignores the
    // kind.
    switch (kind) {
        case 0:
            return target.hashCode();
        case 1:
            return target.hashCode();
        case 2:
            return target.hashCode();
        case 3:
            return target.hashCode();
        case 4:
            return target.hashCode();
        case 5:
            return target.hashCode();
        case 6:
            return target.hashCode();
        case 7:
            return target.hashCode();
        default:
            return target.hashCode();
    }
  }
}
