/*
 * Describes the ApplicationScoped DynamodbClientProducer bean. get(CreationalContext) returns a
 * DynamodbClientProducer_ClientProxy, not the producer itself; the proxy is built on first use and
 * kept in a volatile field. create builds the producer from Instance handles for the sync and
 * async DynamoDB client builders, and destroy calls the producer's own destroy method.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder;
import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

/**
 * Bean class: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer, scope: ApplicationScoped.
 */
public class DynamodbClientProducer_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Written without a lock, so concurrent first calls to get can each build a proxy; the field
     * keeps whichever one is written last.
     */
    private volatile DynamodbClientProducer_ClientProxy proxy;

    public DynamodbClientProducer_Bean() {
        this.types = Sets.of(DynamodbClientProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "92d4f6a8c0e2b4d6f8a0c2e4b6d8f0a2c4e6b8d0";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Unlike a direct injection, an Instance handle does not fail at creation when no matching
     * builder bean exists; resolution is left to whoever uses the handle.
     */
    private Instance instance(Class type, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = new InstanceProvider(
                new ParameterizedTypeImpl(Instance.class, new Type[] { type }), Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                Collections.emptySet(), null, 0, false);
        return (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public DynamodbClientProducer create(CreationalContext creationalContext) {
        return new DynamodbClientProducer(instance(DynamoDbClientBuilder.class, creationalContext),
                instance(DynamoDbAsyncClientBuilder.class, creationalContext));
    }

    /**
     * The instance must be a DynamodbClientProducer, since it is cast before destroy is called;
     * the creational context is not used.
     */
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((DynamodbClientProducer) instance).destroy();
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        DynamodbClientProducer_ClientProxy localProxy = proxy;
        // Reading the volatile field once into a local means the null check and the returned value
        // refer to the same proxy.
        if (localProxy == null) {
            localProxy = new DynamodbClientProducer_ClientProxy(getIdentifier());
            proxy = localProxy;
        }
        return localProxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1851120410;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
