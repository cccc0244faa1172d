/*
 * Stands in for the application-scoped DatabaseAdapterProvider. It subclasses that class and
 * forwards each call to the instance held by the bean's context, finding the bean by the
 * identifier passed to the constructor.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

public class DatabaseAdapterProvider_ClientProxy extends DatabaseAdapterProvider implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public DatabaseAdapterProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The context for the bean's scope is looked up once here and then reused by every
        // forwarded call.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private DatabaseAdapterProvider arc$delegate() {
        InjectableBean bean = this.bean;
        return (DatabaseAdapterProvider)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public DatabaseAdapter produceDatabaseAdapter() {
        // While bean is null, as before this constructor has assigned it, the call runs on the
        // proxy itself through super instead of going to a delegate.
        return this.bean != null ? this.arc$delegate().produceDatabaseAdapter() : super.produceDatabaseAdapter();
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
