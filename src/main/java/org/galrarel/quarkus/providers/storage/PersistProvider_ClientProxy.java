/*
 * Stands in for the application-scoped PersistProvider: each business method fetches the current
 * contextual instance and forwards the call to it. Because the proxy holds the bean and its
 * context instead of an instance, it can exist before any instance is made.
 */
package org.galrarel.quarkus.providers.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.common.persist.Persist;

public class PersistProvider_ClientProxy extends PersistProvider implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public PersistProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The context is looked up once here, so the bean's scope must be active when the proxy is
        // built.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private PersistProvider arc$delegate() {
        InjectableBean bean = this.bean;
        return (PersistProvider)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public Backend produceBackend() {
        // bean is still null while the PersistProvider constructor runs, because subclass fields
        // are assigned after super() returns; calls made during that time use the superclass code.
        return this.bean != null ? this.arc$delegate().produceBackend() : super.produceBackend();
    }

    public void closeBackend(Backend backend) {
        if (this.bean != null) {
            this.arc$delegate().closeBackend(backend);
        } else {
            super.closeBackend(backend);
        }
    }

    public Persist producePersist() {
        return this.bean != null ? this.arc$delegate().producePersist() : super.producePersist();
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
