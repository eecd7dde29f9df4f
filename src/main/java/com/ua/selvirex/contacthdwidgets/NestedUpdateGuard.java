/*
 * Context element that records which store an update is working on and links to the guard of any
 * enclosing update, so a nested update can check the whole chain before it runs. It files itself
 * under one fixed key; plus into the empty context returns this guard unchanged, and fold hands
 * this single element to the operation.
 */
package com.ua.selvirex.contacthdwidgets;

public final class NestedUpdateGuard implements ContextElement {
    public final NestedUpdateGuard parent;
    public final AccountRemover data;

    public NestedUpdateGuard(NestedUpdateGuard nestedUpdateGuard, AccountRemover accountRemover) {
        this.parent = nestedUpdateGuard;
        this.data = accountRemover;
    }

    // Walks up the chain of enclosing updates and fails if one already targets the same store
    public final void verifyNotNested(AccountRemover accountRemover) {
        // Identity comparison: only the very same store instance trips the check, not an equal
        // one.
        if (data == accountRemover)
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        NestedUpdateGuard nestedUpdateGuard = this.parent;
        // The outermost guard has a null parent, which ends the recursion.
        if (nestedUpdateGuard != null)
            nestedUpdateGuard.verifyNotNested(accountRemover);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter("context", context);
        if (context == EmptyContext.INSTANCE) return this;
        return (ContextChain) context.fold(this, new ContextFoldOperation(1));
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return BaseDotsIndicator.getElementIfKeyMatches(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ContextKeys.NESTED_UPDATE_KEY;
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return BaseDotsIndicator.getElementOrEmpty(this, key);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }
}
