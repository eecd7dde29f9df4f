/*
 * Opens a non-cancelable dialog for loading contacts and starts the load behind it: one contact by
 * id when id is given, otherwise the contacts for the id list. The load goes through subscribeOn
 * and observeOn schedulers into a CallbackObserver. Its first path feeds the dialog binding and
 * the import callback, and its second goes through the callback built with code 1. If the dialog's
 * custom view yields no binding, the dialog stays shown and nothing is loaded.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity;

import java.util.List;

public final class ContactsImporter {
    public final UsersActivityFunction listener;

    public ContactsImporter(UsersActivity context, SelectedUsersViewModel model,
                            Long id, List ids, UsersActivityFunction listener) {
        g31.p("model", model);
        this.listener = listener;

        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // Back presses and outside touches do not dismiss this dialog.
        builder.cancelable = false;
        MapUtils2.bindLifecycle(builder, context);
        AlertDialogBuilder.title(builder, R.string.load_contacts);
        PermissionNames.setCustomView(builder, R.layout.dialog_import_contacts, null, 62);
        builder.prepare();
        builder.show();

        DialogImportContactsBinding binding = (DialogImportContactsBinding) DataBinderMapper2.getBinding(PermissionNames.getCustomView(builder));
        // The dialog is already showing here, so an early return leaves it open with no load
        // running.
        if (binding == null) {
            return;
        }

        // A null id list is replaced with uk0.k before it reaches the repository.
        if (ids == null) {
            ids = uk0.k;
        }

        CallbackDispatcher2 loadContactsCallback = new CallbackDispatcher2(19, binding);
        ImportDialogCallback importContactsCallback = new ImportDialogCallback(builder, this, 0);
        ImportDialogCallback canceldCallback = new ImportDialogCallback(builder, this, 1);
        ContactRepository repository = model.contactRepository;
        WidgetFlow widgetFlow;

        // A non-null id takes priority, so the id list is then ignored and a single contact is
        // fetched.
        if (id != null) {
            long id1 = id.longValue();
            ContactRepositoryImpl repo = (ContactRepositoryImpl) repository;

            ContactByIdCallable callable = new ContactByIdCallable(repo, id1);
            CallableSource source = new CallableSource(1, callable);
            CallbackDispatcher2 callback = new CallbackDispatcher2(5, repo);
            FunctionAdapter action = new FunctionAdapter(17, callback);

            widgetFlow = new MappedSource(source, action);
        } else {
            ContactRepositoryImpl repo = (ContactRepositoryImpl) repository;

            BoundCallback callback = new BoundCallback(ids, 6, repo);
            widgetFlow = new DeferredSource(0, callback);
        }

        // subscribeOn picks where the query runs and observeOn where the callbacks run; both are
        // set before subscribe.
        WidgetFlow backgroundContacts = widgetFlow.subscribeOn(LazyHolders.lazyThird).observeOn(i8.a());
        DialogClickListener successImporting = new DialogClickListener(loadContactsCallback, 8, importContactsCallback);
        ErrorHandler onSuccessImporting = new ErrorHandler(13, successImporting);
        CompositeFunction canceldImporting = new CompositeFunction(5, canceldCallback);
        ErrorHandler onCanceledImporting = new ErrorHandler(14, canceldImporting);
        CallbackObserver importCallbackObserver = new CallbackObserver(onSuccessImporting, onCanceledImporting);
        backgroundContacts.subscribe(importCallbackObserver);
        // Registering the observer with the view model's disposables ties the subscription's
        // lifetime to the model.
        model.disposables.add(importCallbackObserver);
    }
}
