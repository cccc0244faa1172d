/*
 * Describes to the Arc container a bean that builds a RestClientMetricsFilter from an
 * HttpBinderConfiguration, resolvable also as a JAX-RS client request and response filter.
 * get(CreationalContext) calls create directly with no scope lookup, so each call builds a new
 * filter. create delegates to doCreate, which resolves the configuration through the supplied
 * provider and passes it to the constructor. When creation leaves dependent instances in the
 * context, get registers the new filter with the parent context.
 */
package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is part of the Quarkus Arc Dependency Injection.
 * 
 */
public class RestClientMetricsFilter_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The provider for the HttpBinderConfiguration constructor argument, stored as given.
     */
    private final Supplier injectProviderSupplier;

    public RestClientMetricsFilter_Bean(Supplier beanSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = beanSupplier;
            // Resolvable as RestClientMetricsFilter, ClientResponseFilter, ClientRequestFilter or
            // Object. A failed class load goes to the catch below.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter", false, classLoader), Class.forName("jakarta.ws.rs.client.ClientResponseFilter", false, classLoader), Class.forName("jakarta.ws.rs.client.ClientRequestFilter", false, classLoader), Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "bd174365bbac0f9a9189a716280a185ea55ad10c";
    }

    public Object get() {
        return this;
    }

    private RestClientMetricsFilter doCreate(CreationalContext creationalContext) {
        // Constructor parameter - io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // The configuration is resolved in a child of the caller's context, so any dependents it
        // creates are recorded there.
        CreationalContextImpl creationalContext0 = CreationalContextImpl.child(provider0, creationalContext);
        Object instance = provider0.get(creationalContext0);
        return new RestClientMetricsFilter((HttpBinderConfiguration) instance);
    }

    /**
     * Runtime exceptions pass through unchanged. Checked exceptions from doCreate are wrapped in
     * CreationException.
     */
    public RestClientMetricsFilter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public RestClientMetricsFilter get(CreationalContext creationalContext) {
        RestClientMetricsFilter beanInstance = create(creationalContext);
        // Requires the caller to pass a CreationalContextImpl. Any other implementation fails here
        // with ClassCastException.
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        // The filter is registered with the parent only when creating it recorded dependent
        // objects, so those dependents are tracked along with it. Otherwise nothing is recorded.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, beanInstance, creationalContext);
        }
        return beanInstance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return RestClientMetricsFilter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj == null) {
                return false;
            } else {
                // Equal when the other bean reports the same identifier, whatever its class.
                if (obj instanceof InjectableBean) {
                    return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return -1480536;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast performs no runtime check, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }

}
