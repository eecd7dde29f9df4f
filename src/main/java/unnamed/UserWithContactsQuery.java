/*
 * Database callback that loads every User row ordered by name, pairs each with its contacts and
 * returns an ArrayList of UserWithContacts. The statement is stepped twice. The first pass puts
 * each user id into a ContactsMap with an empty list, and repository.loadContacts fills those
 * lists using the same connection. After reset, the second pass builds each User and attaches its
 * list. Both kind branches hold the same query and mapping, and any Throwable leaves through
 * sneakyThrow unchanged.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;

import java.util.ArrayList;

public final class UserWithContactsQuery implements Function {
   public final byte kind;
   /**
    * Supplies loadContacts, which fills the per-user contact lists between the two passes.
    */
   public final ContactRepository repository;
   
   public UserWithContactsQuery(ContactRepository repository, byte kind) {
      this.kind = kind;
      this.repository = repository;
   }
   
   @Override
   public final Object invoke(Object value) {
      try {
         byte kind = this.kind;
         ContactRepository repository = this.repository;
         // Kind 0 and every other value run identical code, so kind does not change the result.
         switch (kind) {
            case 0: {
               DbConnection connection = (DbConnection) value;
               // Column indexes 0 to 12 follow the SELECT order: id, contactId, lookupKey, name,
               // first, last and middle name, five photo URIs, then flowerMenuIds. Every getText,
               // getLong and isNull index below depends on this order.
               DbStatement statement = connection.prepare("SELECT `User`.`id` AS `id`, `User`.`contactId` AS `contactId`, `User`.`lookupKey` AS `lookupKey`, `User`.`name` AS `name`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`middleName` AS `middleName`, `User`.`littlePhotoUri` AS `littlePhotoUri`, `User`.`smallPhotoUri` AS `smallPhotoUri`, `User`.`middlePhotoUri` AS `middlePhotoUri`, `User`.`bigPhotoUri` AS `bigPhotoUri`, `User`.`circlePhotoUri` AS `circlePhotoUri`, `User`.`flowerMenuIds` AS `flowerMenuIds` FROM User ORDER BY name ASC");
               ArrayList result;
               try {
                  ContactsMap contactsByUser = new ContactsMap(0);
                  // The first pass only collects ids; a duplicate id keeps the list created for
                  // its first occurrence.
                  while (statement.step()) {
                     String userId = statement.getText(0);
                     if (!contactsByUser.containsKey(userId)) {
                        contactsByUser.put(userId, new ArrayList<>());
                     }
                  }
                  // Rewinds the statement so that the second loop reads the same rows again from
                  // the first one.
                  statement.reset();
                  // The lists are filled in place, keyed by user id, and the second pass reads
                  // them back through the same map.
                  repository.loadContacts(connection, contactsByUser);
                  result = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(0);
                     long contactId = statement.getLong(1);
                     String lookupKey = statement.getText(2);
                     User user = new User(id, contactId, lookupKey);
                     user.setName(statement.getText(3));
                     user.setFirstName(statement.getText(4));
                     user.setLastName(statement.getText(5));
                     user.setMiddleName(statement.getText(6));
                     // The five photo URI columns are checked with isNull and become null for NULL
                     // values. The name columns and flowerMenuIds are read with getText directly.
                     user.setLittlePhotoUri(statement.isNull(7) ? null : statement.getText(7));
                     user.setSmallPhotoUri(statement.isNull(8) ? null : statement.getText(8));
                     user.setMiddlePhotoUri(statement.isNull(9) ? null : statement.getText(9));
                     user.setBigPhotoUri(statement.isNull(10) ? null : statement.getText(10));
                     user.setCirclePhotoUri(statement.isNull(11) ? null : statement.getText(11));
                     user.setFlowerMenuIds(statement.getText(12));
                     // Looked up by the row's id, so rows that share an id receive the same list
                     // object.
                     ArrayList contacts = (ArrayList) contactsByUser.get(statement.getText(0));
                     UserWithContacts userWithContacts = new UserWithContacts();
                     userWithContacts.user = user;
                     userWithContacts.setContacts(contacts);
                     result.add(userWithContacts);
                  }
               } finally {
                  // Closing in finally releases the statement even when a step, a read or
                  // loadContacts throws.
                  statement.close();
               }
               return result;
            }
            // Same SQL, two-pass loading and row mapping as kind 0.
            default: {
               DbConnection connection = (DbConnection) value;
               DbStatement statement = connection.prepare("SELECT `User`.`id` AS `id`, `User`.`contactId` AS `contactId`, `User`.`lookupKey` AS `lookupKey`, `User`.`name` AS `name`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`middleName` AS `middleName`, `User`.`littlePhotoUri` AS `littlePhotoUri`, `User`.`smallPhotoUri` AS `smallPhotoUri`, `User`.`middlePhotoUri` AS `middlePhotoUri`, `User`.`bigPhotoUri` AS `bigPhotoUri`, `User`.`circlePhotoUri` AS `circlePhotoUri`, `User`.`flowerMenuIds` AS `flowerMenuIds` FROM User ORDER BY name ASC");
               ArrayList result;
               try {
                  ContactsMap contactsByUser = new ContactsMap(0);
                  while (statement.step()) {
                     String userId = statement.getText(0);
                     if (!contactsByUser.containsKey(userId)) {
                        contactsByUser.put(userId, new ArrayList<>());
                     }
                  }
                  statement.reset();
                  repository.loadContacts(connection, contactsByUser);
                  result = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(0);
                     long contactId = statement.getLong(1);
                     String lookupKey = statement.getText(2);
                     User user = new User(id, contactId, lookupKey);
                     user.setName(statement.getText(3));
                     user.setFirstName(statement.getText(4));
                     user.setLastName(statement.getText(5));
                     user.setMiddleName(statement.getText(6));
                     user.setLittlePhotoUri(statement.isNull(7) ? null : statement.getText(7));
                     user.setSmallPhotoUri(statement.isNull(8) ? null : statement.getText(8));
                     user.setMiddlePhotoUri(statement.isNull(9) ? null : statement.getText(9));
                     user.setBigPhotoUri(statement.isNull(10) ? null : statement.getText(10));
                     user.setCirclePhotoUri(statement.isNull(11) ? null : statement.getText(11));
                     user.setFlowerMenuIds(statement.getText(12));
                     ArrayList contacts = (ArrayList) contactsByUser.get(statement.getText(0));
                     UserWithContacts userWithContacts = new UserWithContacts();
                     userWithContacts.user = user;
                     userWithContacts.setContacts(contacts);
                     result.add(userWithContacts);
                  }
               } finally {
                  statement.close();
               }
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Callers see the original exception type, not a wrapper, even for checked exceptions
         // that invoke does not declare.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at runtime, and the original
      // throwable is thrown as is.
      throw (T) thrown;
   }
}
