package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * The client proxy of the application-scoped {@link DynamodbClientProducer}, whose only constructor takes its
 * builders: its producer methods reach the contextual instance through {@link #arc_contextualInstance()}.
 */
public class DynamodbClientProducer_ClientProxy implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public DynamodbClientProducer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        return ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }
}
