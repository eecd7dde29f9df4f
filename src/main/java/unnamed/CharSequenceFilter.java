/*
 * Declares a yes-or-no test over a range of a CharSequence, plus a value getter.
 */
package unnamed;

public interface CharSequenceFilter {
   boolean filter(CharSequence text, int start, int end, FilterOptions options);

   Object getValue();
}
