/*
 * Client proxy for the application-scoped RepositoryIdProvider: it holds the bean and its active
 * context, and each call looks up the current instance from that context and forwards to it.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.versioned.storage.common.config.StoreConfig;

public class RepositoryIdProvider_ClientProxy extends RepositoryIdProvider implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The bean and its context are looked up once, when the proxy is built.
     */
    public RepositoryIdProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private RepositoryIdProvider arc$delegate() {
        InjectableBean bean = this.bean;
        return (RepositoryIdProvider)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String produceRepositoryId(StoreConfig storeConfig, QuarkusVersionStoreAdvancedConfig advancedConfig) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // the field; calls made then go to the inherited method instead of a delegate.
        return this.bean != null ? this.arc$delegate().produceRepositoryId(storeConfig, advancedConfig)
                : super.produceRepositoryId(storeConfig, advancedConfig);
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
