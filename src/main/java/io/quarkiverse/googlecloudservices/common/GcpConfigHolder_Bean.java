/*
 * Describes to the ArC container how to build the singleton GcpConfigHolder and fill its
 * bootstrapConfig field. The constructor resolves the field and the bean types once and keeps a
 * provider for that field. get(CreationalContext) asks the active Singleton context for the
 * instance, and that context calls create when it has none yet; create runs doCreate to construct
 * the object and inject the field. Equality rests on the fixed identifier string, and get()
 * returns the bean itself so it can be handed to other bean constructors as a Supplier.
 */
package io.quarkiverse.googlecloudservices.common;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC bean definition for {@link GcpConfigHolder}.
 */
public class GcpConfigHolder_Bean implements InjectableBean, Supplier {
    /**
     * Bean types reported to the container are the GcpConfigHolder class and Object, so an
     * injection point of either type can match this bean.
     */
    private final Set types;

    /**
     * Always yields the same CurrentInjectionPointProvider for the bootstrapConfig field; doCreate
     * reads it on every creation.
     */
    private final Supplier injectProviderSupplier1;

    public GcpConfigHolder_Bean(Supplier delegateSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            ((Set) annotations).add(injectLiteral);
            Field field = Reflections.findField(GcpConfigHolder.class, "bootstrapConfig");
            Class configClass = Class.forName("io.quarkiverse.googlecloudservices.common.GcpBootstrapConfiguration", false, contextClassLoader);
            // Wraps the delegate supplier with the details of the injection point: type
            // GcpBootstrapConfiguration, default qualifiers, the @Inject annotation and the
            // reflected field. This keeps the current injection point known while the delegate
            // supplies the value.
            CurrentInjectionPointProvider provider =
                    new CurrentInjectionPointProvider((InjectableBean) this, delegateSupplier, (Type) configClass, defaultQualifiers,
                            (Set) annotations, (Member) field, -1, false);
            this.injectProviderSupplier1 = (Supplier) (new FixedValueSupplier(provider));
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("io.quarkiverse.googlecloudservices.common.GcpConfigHolder", false, contextClassLoader);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the constructor unchanged through rethrow, so a
            // class that cannot be found surfaces as ClassNotFoundException itself.
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "6c63400a8479a81dc2bd9c65dbfa099b6b3f8e3d";
    }

    @Override
    public Object get() {
        return this;
    }

    private GcpConfigHolder doCreate(CreationalContext context) {
        try {
            GcpConfigHolder gcpConfigHolder = new GcpConfigHolder();

            try {
                Object injectableReferenceProvider = this.injectProviderSupplier1.get();
                // The child creational context links anything created for this field to this
                // bean's own context. A RuntimeException from the provider is rewrapped with a
                // message naming the field and its type.
                CreationalContextImpl childContext =
                        CreationalContextImpl.child((InjectableReferenceProvider) injectableReferenceProvider, context);
                gcpConfigHolder.bootstrapConfig = (GcpBootstrapConfiguration) ((InjectableReferenceProvider) injectableReferenceProvider)
                        .get((CreationalContext) childContext);
            } catch (RuntimeException e) {
                throw (Throwable) (new RuntimeException(
                        "Error injecting io.quarkiverse.googlecloudservices.common.GcpBootstrapConfiguration io.quarkiverse.googlecloudservices.common.GcpConfigHolder.bootstrapConfig",
                        (Throwable) e));
            }

            return gcpConfigHolder;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public GcpConfigHolder create(CreationalContext context) {
        try {
            try {
                // Checked exceptions from doCreate become CreationException and RuntimeExceptions
                // pass through as they are. Errors are not Exceptions, so they skip this catch and
                // leave through the outer rethrow.
                return this.doCreate(context);
            } catch (Exception e) {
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
    public GcpConfigHolder get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The Singleton context returns its existing instance or calls create, so callers share
        // one GcpConfigHolder.
        return (GcpConfigHolder) container.getActiveContext(Singleton.class).get(this, creationalContext);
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
        return GcpConfigHolder.class;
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
                // Any InjectableBean that reports the same identifier string is equal to this one,
                // whatever its class.
                return "6c63400a8479a81dc2bd9c65dbfa099b6b3f8e3d".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1994795519;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * E is inferred as RuntimeException at each call, so any Throwable, checked ones included, can
     * be thrown without a throws clause. The method never returns normally; its return type only
     * lets callers write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
