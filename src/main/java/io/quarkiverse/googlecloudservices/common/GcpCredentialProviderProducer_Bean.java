/*
 * Registers the singleton GcpCredentialProviderProducer and fills its googleCredentials field
 * during creation. The constructor only records the supplier for that field and the two bean
 * types. doCreate constructs the object, asks the supplied provider for GoogleCredentials through
 * a child creational context and returns it. Creating this producer can therefore trigger creation
 * of the credentials and whatever they depend on. Lookups go through the active Singleton context,
 * so one instance is shared.
 */
package io.quarkiverse.googlecloudservices.common;

import com.google.auth.oauth2.GoogleCredentials;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC bean definition for {@link GcpCredentialProviderProducer}.
 */
public class GcpCredentialProviderProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Supplies the reference provider for googleCredentials. A provider returning another type
     * fails the cast in doCreate with ClassCastException, which is then wrapped in the error
     * message naming this field.
     */
    private final Supplier injectProviderSupplier1;

    public GcpCredentialProviderProducer_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Bean types are the class itself and Object; GoogleCredentials is only injected here,
            // not offered.
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("io.quarkiverse.googlecloudservices.common.GcpCredentialProviderProducer", false, contextClassLoader);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "49ca251e49cb9e31765e2912105e4eb65404ad6b";
    }

    @Override
    public Object get() {
        return this;
    }

    private GcpCredentialProviderProducer doCreate(CreationalContext context) {
        try {
            GcpCredentialProviderProducer producer = new GcpCredentialProviderProducer();

            try {
                Object credentialsProvider = this.injectProviderSupplier1.get();
                // The child context ties objects created for the field to this bean's creational
                // context.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) credentialsProvider, context);
                producer.googleCredentials =
                        (GoogleCredentials) ((InjectableReferenceProvider) credentialsProvider).get((CreationalContext) childContext);
            } catch (RuntimeException e) {
                throw (Throwable) (new RuntimeException(
                        "Error injecting com.google.auth.oauth2.GoogleCredentials io.quarkiverse.googlecloudservices.common.GcpCredentialProviderProducer.googleCredentials",
                        (Throwable) e));
            }

            return producer;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public GcpCredentialProviderProducer create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // Checked exceptions become CreationException and runtime ones pass unchanged.
                if (e instanceof RuntimeException) {
                    throw (Throwable) e;
                } else {
                    throw (Throwable) (new CreationException(e));
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public GcpCredentialProviderProducer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The Singleton context returns its existing instance or calls create, so the credentials
        // are injected once per instance.
        return (GcpCredentialProviderProducer) container.getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return GcpCredentialProviderProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null) {
                return false;
            } else if (other instanceof InjectableBean) {
                // Equality rests only on the identifier string.
                return "49ca251e49cb9e31765e2912105e4eb65404ad6b".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -995774139;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given Throwable unchanged; E is inferred as RuntimeException, so no throws clause
     * is needed.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
