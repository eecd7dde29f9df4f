package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
/* restored when ImportState lands (kind 15):
import com.ua.selvirex.contacthdwidgets.data.models.ContactImportStatus$ImportStatus;
*/
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

/**
 * One callback type whose behaviour is picked by kind. first and second are fixed at construction
 * and arg comes with each call. The casts in each case fix the types a kind expects, so a mismatch
 * throws ClassCastException.
 */
public final class DispatchAction2 implements ObjectFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchAction2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int i = 0;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 0:
                    Context context = (androidx.fragment.app.FragmentActivity) first;
                    Intent intent = (Intent) second;
                    MaterialDialog baseDialog = (MaterialDialog) arg;
                    // The getClass() calls on arg act as null checks: a null arg throws
                    // NullPointerException before any side effect runs.
                    baseDialog.getClass();
                    baseDialog.dismiss();
                    context.startActivity(intent);
                    return unit;
                /* restored when ColorChoice land(s):
                case 1:
                    EditorSettingsClickHandler clickHandler = (EditorSettingsClickHandler) first;
                    ColorChoice colorChoice = (ColorChoice) second;
                    BaseDialog colorDialog = (BaseDialog) arg;
                    colorDialog.getClass();
                    clickHandler.invoke(colorChoice.getColor());
                    return unit;
                */
                case 2:
                    ContactRepository2 contactRepository2 = (ContactRepository2) first;
                    Contact contact = (Contact) second;
                    SQLiteConnection contactConnection = (SQLiteConnection) arg;
                    contactRepository2.insertAdapter.insert(contactConnection, contact);
                    return null;
                case 3:
                    ContactRepository2 contactsRepository = (ContactRepository2) first;
                    List contacts = (List) second;
                    SQLiteConnection contactsConnection = (SQLiteConnection) arg;
                    contactsRepository.insertAdapter.insertAll(contactsConnection, contacts);
                    return null;
                /* restored when WidgetUtils.selection (4, 5), Event (6), ViewHost (7), WidgetConsumer (8), the navigation internals Node/NodeBuilder/NodeNavigator/TransformEntry (9, 10) land(s):
                case 4:
                    ListConsumer listConsumer = (ListConsumer) first;
                    WidgetUtils selectionSource = (WidgetUtils) second;
                    BaseDialog listDialog = (BaseDialog) arg;
                    listDialog.getClass();
                    listConsumer.invoke((ArrayList) selectionSource.selection);
                    return unit;
                case 5:
                    EditorSettingsClickHandler itemsHandler = (EditorSettingsClickHandler) first;
                    WidgetUtils itemsSource = (WidgetUtils) second;
                    BaseDialog itemsDialog = (BaseDialog) arg;
                    itemsDialog.getClass();
                    itemsHandler.invoke((ArrayList) itemsSource.selection);
                    return unit;
                case 6:
                    CompletionListener completionListener = (CompletionListener) first;
                    BaseDialog eventDialog = (BaseDialog) second;
                    Event event = (Event) arg;
                    event.getClass();
                    ((EventHandler) completionListener.target).invoke(event);
                    eventDialog.dismiss();
                    return unit;
                case 7:
                    ViewHost viewHost = (ViewHost) first;
                    DispatchRunnable dispatchRunnable = (DispatchRunnable) second;
                    // The throwable is ignored. Any outcome just removes the pending runnable from
                    // the view's handler.
                    Throwable error = (Throwable) arg;
                    viewHost.handler.removeCallbacks(dispatchRunnable);
                    return unit;
                case 8:
                    WidgetConsumer consumer = (WidgetConsumer) first;
                    DialogHolder dialogHolder = (DialogHolder) second;
                    Widget widget = (Widget) arg;
                    widget.getClass();
                    // The dialog is dismissed only after the consumer returns normally.
                    consumer.invoke(widget);
                    ((BaseDialog) dialogHolder.dialog).dismiss();
                    return unit;
                case 9:
                    Node node = (Node) first;
                    NodeNavigator navigator = ((ActionTarget) second).navigator;
                    NodeBuilder builder = (NodeBuilder) arg;
                    builder.getClass();
                    TransitionOptions options = builder.options;
                    // Enter and exit animations are cleared for this navigation whatever the node
                    // type.
                    options.enterAnim = 0;
                    options.exitAnim = 0;
                    // Only for a root node: walk the generated sequence. Hitting the current
                    // destination's parent stops without a target. Running out sets the graph's
                    // start destination as target.
                    if (node instanceof RootNode) {
                        Iterator iterator = SequenceUtils.generate(node, new SwitchFunction((byte) 25)).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                builder.targetId = ThreadUtils.findStart(navigator.getGraph()).node.id;
                                builder.hasTarget = true;
                                break;
                            }
                            Node candidate = (Node) iterator.next();
                            Node current = navigator.getCurrent();
                            if (CommonUtils.nullSafeEquals(candidate, current != null ? current.parent : null)) {
                                break;
                            }
                        }
                    }
                    return unit;
                case 10:
                    Transformer transformer = (Transformer) first;
                    TransformConfig transformConfig = (TransformConfig) second;
                    TransformEntry transformEntry = (TransformEntry) arg;
                    transformEntry.getClass();
                    Node entryNode = transformEntry.node;
                    if (entryNode == null) {
                        entryNode = null;
                    }
                    Node sourceNode = entryNode;
                    // A missing node gives null, and so does a null transform result. A result
                    // equal to the source returns the original entry. Anything else builds a new
                    // entry carrying the same arguments.
                    if (sourceNode != null) {
                        Node transformed = transformer.transform(sourceNode, transformEntry.getArguments(), transformConfig);
                        if (transformed != null) {
                            if (transformed.equals(sourceNode)) {
                                return transformEntry;
                            }
                            return transformer.getFactory().create(transformed, transformed.withArguments(transformEntry.getArguments()));
                        }
                        return null;
                    }
                    return null;
                */
                case 11:
                    SimCardDao simCardDao = (SimCardDao) first;
                    SimCardPhone phone = (SimCardPhone) second;
                    SQLiteConnection phoneConnection = (SQLiteConnection) arg;
                    simCardDao.insertAdapter.insert(phoneConnection, phone);
                    return null;
                case 12:
                    SimCardDao simCardsDao = (SimCardDao) first;
                    List phones = (List) second;
                    SQLiteConnection phonesConnection = (SQLiteConnection) arg;
                    simCardsDao.insertAdapter.insertAll(phonesConnection, phones);
                    return null;
                case 13:
                    String query = (String) first;
                    List keys = (List) second;
                    SQLiteConnection db = (SQLiteConnection) arg;
                    SQLiteStatement statement = db.prepare(query);
                    try {
                        // Bind positions are 1-based, so keys ["a", "b"] bind to positions 1 and
                        // 2. i starts at 0 above.
                        for (Object key : keys) {
                            i++;
                            statement.bindText(i, (String) key);
                        }
                        // Column indices are looked up once, by name, before stepping. A missing
                        // column throws before any row is read.
                        int idIndex = ColumnIndex.getColumnIndexOrThrow(statement, "id");
                        int contactIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "contactId");
                        int lookupKeyIndex = ColumnIndex.getColumnIndexOrThrow(statement, "lookupKey");
                        int nameIndex = ColumnIndex.getColumnIndexOrThrow(statement, "name");
                        int firstNameIndex = ColumnIndex.getColumnIndexOrThrow(statement, "firstName");
                        int lastNameIndex = ColumnIndex.getColumnIndexOrThrow(statement, "lastName");
                        int middleNameIndex = ColumnIndex.getColumnIndexOrThrow(statement, "middleName");
                        int littlePhotoIndex = ColumnIndex.getColumnIndexOrThrow(statement, "littlePhotoUri");
                        int smallPhotoIndex = ColumnIndex.getColumnIndexOrThrow(statement, "smallPhotoUri");
                        int middlePhotoIndex = ColumnIndex.getColumnIndexOrThrow(statement, "middlePhotoUri");
                        int bigPhotoIndex = ColumnIndex.getColumnIndexOrThrow(statement, "bigPhotoUri");
                        int circlePhotoIndex = ColumnIndex.getColumnIndexOrThrow(statement, "circlePhotoUri");
                        int flowerMenuIndex = ColumnIndex.getColumnIndexOrThrow(statement, "flowerMenuIds");
                        ArrayList users = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            long contactId = statement.getLong(contactIdIndex);
                            String lookupKey = statement.getText(lookupKeyIndex);
                            User user = new User(id, contactId, lookupKey);
                            user.setName(statement.getText(nameIndex));
                            user.setFirstName(statement.getText(firstNameIndex));
                            user.setLastName(statement.getText(lastNameIndex));
                            user.setMiddleName(statement.getText(middleNameIndex));
                            // The photo URI columns may be NULL and map to null. The other text
                            // columns are read directly.
                            user.setLittlePhotoUri(statement.isNull(littlePhotoIndex) ? null : statement.getText(littlePhotoIndex));
                            user.setSmallPhotoUri(statement.isNull(smallPhotoIndex) ? null : statement.getText(smallPhotoIndex));
                            user.setMiddlePhotoUri(statement.isNull(middlePhotoIndex) ? null : statement.getText(middlePhotoIndex));
                            user.setBigPhotoUri(statement.isNull(bigPhotoIndex) ? null : statement.getText(bigPhotoIndex));
                            user.setCirclePhotoUri(statement.isNull(circlePhotoIndex) ? null : statement.getText(circlePhotoIndex));
                            user.setFlowerMenuIds(statement.getText(flowerMenuIndex));
                            users.add(user);
                        }
                        return users;
                    } finally {
                        // The statement is closed whether reading finishes or throws.
                        statement.close();
                    }
                case 14:
                    ContactRepository contactRepository = (ContactRepository) first;
                    User savedUser = (User) second;
                    SQLiteConnection userConnection = (SQLiteConnection) arg;
                    contactRepository.insertAdapter.insert(userConnection, savedUser);
                    return null;
                /* restored when ImportState (15), WidgetActionDao (16) land(s):
                case 15:
                    Importer importer = (Importer) first;
                    DismissingCallback dismissingCallback = (DismissingCallback) second;
                    ImportState importState = (ImportState) arg;
                    ContactImportStatus$ImportStatus status = importState.status;
                    // IN_PROGRESS goes to the importer. COMPLETED with a non-null list passes that
                    // list. Every other case, including COMPLETED with null contacts, passes
                    // EmptyLists.EMPTY.
                    if (status == ContactImportStatus$ImportStatus.IN_PROGRESS) {
                        importer.invoke(importState);
                    } else {
                        if (status == ContactImportStatus$ImportStatus.COMPLETED) {
                            ArrayList importedContacts = importState.contacts;
                            if (importedContacts != null) {
                                dismissingCallback.invoke(importedContacts);
                                return unit;
                            }
                        }
                        dismissingCallback.invoke(EmptyLists.EMPTY);
                    }
                    return unit;
                case 16:
                    WidgetActionDao widgetActionDao = (WidgetActionDao) first;
                    List actions = (List) second;
                    DatabaseConnection actionsConnection = (DatabaseConnection) arg;
                    widgetActionDao.insertAdapter.insertAll(actionsConnection, actions);
                    return null;
                */
                case 17:
                    WidgetDao widgetDao = (WidgetDao) first;
                    Widget savedWidget = (Widget) second;
                    SQLiteConnection widgetConnection = (SQLiteConnection) arg;
                    widgetDao.insertAdapter.insert(widgetConnection, savedWidget);
                    return null;
                case 20:
                    WidgetDao widgetsDao = (WidgetDao) first;
                    List widgets = (List) second;
                    SQLiteConnection widgetsConnection = (SQLiteConnection) arg;
                    widgetsDao.insertAdapter.insertAll(widgetsConnection, widgets);
                    return null;
                /* restored when WidgetConsumer lands:
                default:
                    WidgetEditorViewModel viewModel = (WidgetEditorViewModel) first;
                    WidgetConsumer widgetConsumer = (WidgetConsumer) second;
                    List loadedWidgets = (List) arg;
                    // canEdit is cleared before the list's null check, so it stays false even when
                    // a null list makes the call throw.
                    viewModel.canEdit.setValue(Boolean.FALSE);
                    loadedWidgets.getClass();
                    widgetConsumer.invoke(loadedWidgets);
                    return unit;
                */
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the database calls pass through this undeclared method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
