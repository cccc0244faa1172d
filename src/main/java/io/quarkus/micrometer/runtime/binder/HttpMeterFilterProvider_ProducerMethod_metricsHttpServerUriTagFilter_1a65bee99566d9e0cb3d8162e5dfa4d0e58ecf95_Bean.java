/*
 * Describes to the Arc container a singleton bean whose instance is the MeterFilter returned by
 * metricsHttpServerUriTagFilter on an HttpMeterFilterProvider instance. The container calls
 * get(CreationalContext), which asks the active Singleton context for the instance. Under the CDI
 * context contract, that context calls create only when it holds no instance yet. create runs
 * doCreate, which first obtains the declaring provider instance, then resolves the
 * HttpServerConfig argument through the injection-point provider built in the constructor, and
 * finally invokes the producer method. The other methods report fixed metadata: types, scope, kind
 * and identity.
 */
package io.quarkus.micrometer.runtime.binder;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is part of the Quarkus Arc Dependency Injection.
 * 
 */
public class HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Yields the HttpMeterFilterProvider bean. doCreate casts the result to
     * InjectableReferenceProvider to get the declaring instance, and getDeclaringBean casts it to
     * InjectableBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * The bean types this producer can be resolved by: Object and MeterFilter.
     */
    private final Set types;
    /**
     * Holds one CurrentInjectionPointProvider for the producer method's single HttpServerConfig
     * parameter, and returns that same provider on every call.
     */
    private final Supplier injectProviderSupplier;

    public HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean(Supplier declaringProviderSupplier, Supplier beanSupplier) {
        try {
            // Classes are loaded by name with initialization deferred (false), so the context
            // class loader in effect when this bean is constructed decides which classes are
            // found.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The injection point is parameter index 0 of
            // metricsHttpServerUriTagFilter(HttpServerConfig), with default qualifiers and an
            // empty annotation set. beanSupplier supplies the bean that is actually injected.
            this.injectProviderSupplier = new FixedValueSupplier<InjectableReferenceProvider>(new CurrentInjectionPointProvider(this, beanSupplier, Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), Reflections.findMethod(HttpMeterFilterProvider.class, "metricsHttpServerUriTagFilter", new Class<?>[]{HttpServerConfig.class}), 0, false));
            this.types = Sets.of(Object.class, Class.forName("io.micrometer.core.instrument.config.MeterFilter", false, classLoader));
        } catch (Throwable e) {
            // A failed class load or method lookup, checked exceptions included, leaves the
            // constructor as the original throwable, not wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Identity used by equals. Any bean reporting this same string is treated as equal to this
     * one.
     */
    public String getIdentifier() {
        return "f4c0c6c4f986b0a97b4475fe3cc5ec70182fe4c8";
    }

    public Object get() {
        return this;
    }

    private MeterFilter doCreate(CreationalContext creationalContext) {
        // Declaring bean - io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider
        InjectableReferenceProvider declaringProviderInstanceHandle = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // The declaring instance gets a new context owned by this bean rather than a child of the
        // caller's context, so it is not linked to creationalContext.
        CreationalContextImpl declaringProviderCreationalContext = new CreationalContextImpl(this);
        Object declaringProviderInstance = declaringProviderInstanceHandle.get(declaringProviderCreationalContext);
        // Injection point providers - io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig method parameter 0
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // The config argument is resolved in a child of the caller's context, so any dependent
        // objects created for it are tied to that context.
        CreationalContextImpl creationalContext0 = CreationalContextImpl.child(provider0, creationalContext);
        Object arg0 = provider0.get(creationalContext0);
        // Invoke the producer method
        return ((HttpMeterFilterProvider) declaringProviderInstance).metricsHttpServerUriTagFilter((HttpServerConfig) arg0);
    }

    /**
     * Runtime exceptions from doCreate pass through unchanged. Checked exceptions are wrapped in
     * CreationException.
     */
    public MeterFilter create(CreationalContext creationalContext) {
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

    public MeterFilter get(CreationalContext creationalContext) {
        // The caller's context is ignored and a fresh CreationalContextImpl is passed instead. The
        // Singleton context returns its stored filter, and only uses the fresh context when it has
        // to call create.
        return ((MeterFilter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * Returns the same object that doCreate uses as a reference provider, viewed here as a bean.
     */
    public InjectableBean getDeclaringBean() {
        return ((InjectableBean) this.declaringProviderSupplier.get());
    }

    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    public Class getImplementationClass() {
        return MeterFilter.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
                if (obj instanceof InjectableBean) {
                    // Equality compares identifiers only, so the concrete class of obj does not
                    // matter.
                    return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
                } else {
                    return false;
                }
            }
        }
    }

    public int hashCode() {
        return -1726661226;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast does not check the type at runtime, so the throwable escapes as
        // itself. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
