/*
 * Builds a new EventScheduler on each get call from five injected providers: executor, transport
 * backends, event store, upload work scheduler and guard. Each call asks every provider again, so
 * whether schedulers share dependencies depends on what the providers return.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements InstanceFactory {
    public final InstanceProvider executorProvider;
    public final InstanceProvider backendsProvider;
    public final StoreProvider storeProvider;
    public final InstanceProvider workSchedulerProvider;
    public final InstanceProvider guardProvider;
    public EventSchedulerFactory(InstanceProvider executorProvider, InstanceProvider backendsProvider, StoreProvider storeProvider, InstanceProvider workSchedulerProvider, InstanceProvider guardProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.storeProvider = storeProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.guardProvider = guardProvider;
    }
    @Override
    public final Object get() {
        // Providers are read in constructor order and their results are cast; a provider that
        // returns the wrong type fails here with ClassCastException.
        Executor executor = (Executor) executorProvider.get();
        TransportBackends brBackend = (TransportBackends) backendsProvider.get();
        TransactionQueue eventStore = (TransactionQueue) storeProvider.get();
        UploadWorkScheduler workScheduler = (UploadWorkScheduler) workSchedulerProvider.get();
        SyncGuard contextChecker = (SyncGuard) guardProvider.get();

        return new EventScheduler(executor, brBackend, eventStore, workScheduler, contextChecker);
    }
}
