/*
 * Registers the DynamoDbClient returned by DynamodbClientProducer.client() as an
 * application-scoped default producer-method bean. Injection points receive one lazily built
 * client proxy from get. The create method resolves the declaring producer bean through the
 * supplied provider, unwraps it to the real instance and calls client(). The bean types are loaded
 * once in the constructor. Equality rests only on the fixed identifier string, so any
 * InjectableBean that reports the same identifier counts as equal.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy;

public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Created on the first call to proxy(). It is volatile so that a proxy stored by one thread is
     * visible to other threads.
     */
    private volatile DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy;

    private DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy() {
        // The field is read once into a local so that the null check and the returned value see
        // the same reference.
        DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy v = proxy;
        if (v == null) {
            v = new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy("ab166387cf95640f02a7dad83384bbc5b52e7a6e");
            proxy = v;
        }
        return v;
    }

    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(Supplier declaringProviderSupplier) {
        try {
            // Types are loaded by name through the context class loader with initialization turned
            // off, so resolving them runs no static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(AutoCloseable.class, Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClient", false, cl), Class.forName("software.amazon.awssdk.core.SdkClient", false, cl), Object.class, Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", false, cl), Class.forName("software.amazon.awssdk.awscore.AwsClient", false, cl));
        } catch (Throwable t) {
            // rethrow$ passes the original throwable on unchanged, including a checked
            // ClassNotFoundException, instead of wrapping it.
            throw rethrow$(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "ab166387cf95640f02a7dad83384bbc5b52e7a6e";
    }

    @Override
    public Object get() {
        // Because the bean acts as a Supplier of itself, it can be passed wherever a Supplier of a
        // bean is expected.
        return this;
    }

    private DynamoDbClient doCreate(CreationalContext creationalContext) {
        // A fresh creational context owned by this bean is used to obtain the producer instance.
        CreationalContextImpl ctxImpl = new CreationalContextImpl<>((Contextual) this);
        // The provider returns a client proxy of the producer bean. arc_contextualInstance yields
        // the underlying object, so client() runs on the real instance.
        DynamoDbClient result = ((DynamodbClientProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(ctxImpl)).arc_contextualInstance()).client();
        if (result != null) {
            return result;
        } else {
            // Null is rejected because the bean is application scoped (see getScope), and a
            // normal-scoped producer may not return null.
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer.client()");
        }
    }

    @Override
    public DynamoDbClient create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    @Override
    public DynamoDbClient get(CreationalContext creationalContext) {
        // Returns the shared proxy instead of a new client; the client itself is obtained through
        // create.
        return proxy();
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return DynamoDbClient.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marks this as a default bean, which applies only when no other bean of these types is
        // present.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "ab166387cf95640f02a7dad83384bbc5b52e7a6e".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which compares identifiers only.
        return 1895741003;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
