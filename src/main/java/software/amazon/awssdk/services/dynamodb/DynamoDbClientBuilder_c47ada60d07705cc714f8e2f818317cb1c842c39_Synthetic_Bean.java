/*
 * Describes an application-scoped synthetic bean of type DynamoDbClientBuilder for the Quarkus ArC
 * container. Injection through get(CreationalContext) receives a lazily built client proxy keyed
 * by this bean's identifier, not the builder itself. The real builder comes from create, which
 * goes through doCreate and createSynthetic. createSynthetic looks up a provider function in
 * ArcRecorder.syntheticBeanProviders and applies it to a context built from the empty params and
 * injected-reference maps. That provider must therefore be registered before the first create
 * call.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_Bean
        implements InjectableBean<DynamoDbClientBuilder>,
        Supplier<InjectableBean<DynamoDbClientBuilder>> {
    /**
     * Bean types matched against injection points: the DynamoDbClientBuilder interface, loaded by
     * name through the context class loader, and Object.
     */
    private final Set<Type> types;
    private final Map<String, Object> params;
    /**
     * Volatile, so a proxy published by one thread is seen fully constructed by others.
     */
    private volatile DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return use the same value;
     * concurrent first calls may each construct a proxy, and the last assignment stays cached.
     */
    private DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_ClientProxy proxy() {
        DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_ClientProxy localProxy = proxy;
        if (localProxy == null) {
            localProxy = new DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_ClientProxy(
                    getIdentifier());
            proxy = localProxy;
        }
        return localProxy;
    }

    public DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads the class without running its static
            // initializers.
            this.types = Sets.<Type>of(
                    Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", false, cl),
                    Object.class);
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            // sneakyThrow never returns normally; the leading throw lets the compiler treat this
            // path as ending, so the final fields need no assignment here.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "c47ada60d07705cc714f8e2f818317cb1c842c39";
    }

    @Override
    public InjectableBean<DynamoDbClientBuilder> get() {
        return this;
    }

    /**
     * Any exception from the provider is wrapped in a CreationException naming this bean's
     * identifier, and a null result is rejected as well, since a normal-scoped bean must yield an
     * instance.
     */
    private DynamoDbClientBuilder doCreate(CreationalContext<DynamoDbClientBuilder> creationalContext) {
        Map<String, Object> injectedReferences = Collections.emptyMap();
        Map<String, Object> params = this.params;
        SyntheticCreationalContextImpl existing = new SyntheticCreationalContextImpl(creationalContext, params, injectedReferences);
        DynamoDbClientBuilder result;
        try {
            result = createSynthetic(existing);
        } catch (Exception e) {
            throw new CreationException(new StringBuilder().append("Error creating synthetic bean [")
                    .append(getIdentifier())
                    .append("]: ").append(e.toString()).toString(), e);
        }
        if (result != null) {
            return result;
        }
        throw new CreationException(
                "Null contextual instance was produced by a normal scoped synthetic bean: " + toString());
    }

    private DynamoDbClientBuilder createSynthetic(SyntheticCreationalContext context) {
        // The provider is looked up on every call, so creation before its registration fails with
        // the message below.
        Function function = (Function) ArcRecorder.syntheticBeanProviders
                .get("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_cc25aebd38f1eec2070a0c4d0fe7684938fc6156");
        if (function != null) {
            return (DynamoDbClientBuilder) function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder not initialized yet: software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_cc25aebd38f1eec2070a0c4d0fe7684938fc6156\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public DynamoDbClientBuilder create(CreationalContext<DynamoDbClientBuilder> creationalContext) {
        // RuntimeExceptions, including the CreationExceptions thrown by doCreate, pass through
        // unchanged; only checked exceptions are wrapped.
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    /**
     * Returns the shared proxy rather than a new builder; the creational context is not used.
     */
    @Override
    public DynamoDbClientBuilder get(CreationalContext<DynamoDbClientBuilder> creationalContext) {
        return (DynamoDbClientBuilder) proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DynamoDbClientBuilder.class;
    }

    @Override
    public Class getImplementationClass() {
        return DynamoDbClientBuilder.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equal to any InjectableBean reporting the same identifier, whatever its class.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            String identifier = this.getIdentifier();
            return identifier.equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value independent of instance state, so all instances of this class hash alike.
        return -1506805938;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
