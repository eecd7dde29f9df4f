/*
 * Provider whose get builds one of three objects, chosen by kind, from a context or dispatcher
 * held in holder.b and from another provider's output. A new object is built on every call.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements c72
{
    public final byte kind;
    public final c72 provider;
    public final em2 holder;
    
    public ServiceProvider(final c72 provider, final em2 holder) {
        this.kind = 1;
        this.provider = provider;
        this.holder = holder;
    }
    
    public ServiceProvider(final em2 holder, final c72 provider, final byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs the provider to yield a DataStorage and holder.b to be a Context.
                return new ContextRepository((Context)this.holder.b, (DataStorage)this.provider.get());
            }
            case 1: {
                return new SourceRepository((LocalSource)this.provider.get(), (a00)this.holder.b);
            }
            default: {
                final Context context = (Context)this.holder.b;
                // The default branch casts the provider itself to em2 and reads its b field
                // instead of calling get, so this kind only works with an em2 provider.
                final a00 dispatcher = (a00)((em2)this.provider).b;
                return m41.w(StoreConfig.DEFAULT, new al3(new SelectorFunction((byte)11), false), ry3.b(dispatcher), new ContextFunction(context, (byte)0));
            }
        }
    }
}
