/*
 * Turns a set of LibraryVersion entries into one string at construction and keeps it alongside a
 * VersionListener.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PairSerializer {
   
   public final String serialized;
   public final VersionListener listener;

   public PairSerializer(Set libraryVersions, VersionListener listener) {
      this.serialized = PairSerializer.serialize(libraryVersions);
      this.listener = listener;
   }
   
   /**
    * Each entry becomes name/version, and entries are separated by single spaces with none
    * trailing. The order follows the set's iterator, and an empty set gives an empty string; for
    * example, entries a 1.0 and b 2.0 give "a/1.0 b/2.0".
    */
   public static String serialize(Set libraryVersions) {
      StringBuilder libraryVersionString = new StringBuilder();
      Iterator iterator = libraryVersions.iterator();

      while (iterator.hasNext()) {
         LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
         libraryVersionString.append(libraryVersion.libraryName);
         libraryVersionString.append('/');
         libraryVersionString.append(libraryVersion.version);
         if (iterator.hasNext()) {
            libraryVersionString.append(' ');
         }
      }

      return libraryVersionString.toString();
   }
}
