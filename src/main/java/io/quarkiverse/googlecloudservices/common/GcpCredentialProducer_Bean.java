/*
 * Registers the singleton GcpCredentialProducer with the ArC container and builds it in a fixed
 * order: construct the object, inject gcpConfigHolder, inject the securityIdentity Instance
 * handle, then call verifySecurityIdentity before returning. The GcpConfigHolder provider arrives
 * through the constructor's supplier. The Instance<SecurityIdentity> provider is built here from
 * the field's parameterized type. get(CreationalContext) goes through the active Singleton
 * context, so later lookups share one instance, and get() returns the bean itself so it can serve
 * as a supplier for other bean definitions.
 */
package io.quarkiverse.googlecloudservices.common;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC bean definition for {@link GcpCredentialProducer}.
 */
public class GcpCredentialProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Supplies the InstanceProvider built in the constructor for the securityIdentity field.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Supplies the reference provider for the gcpConfigHolder field. doCreate casts the provider's
     * result to GcpConfigHolder, so the supplier must yield a provider of that type.
     */
    private final Supplier injectProviderSupplier1;

    public GcpCredentialProducer_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("io.quarkus.security.identity.SecurityIdentity", false,
                    Thread.currentThread().getContextClassLoader());
            // Rebuilds the field type Instance<SecurityIdentity> as a parameterized type, so
            // lookups through the handle are made for SecurityIdentity with default qualifiers.
            ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
                    typeArguments);
            HashSet annotations = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            ((Set) annotations).add(injectLiteral);
            Field field = Reflections.findField(GcpCredentialProducer.class, "securityIdentity");
            // InstanceProvider yields an Instance handle rather than a SecurityIdentity, so no
            // identity has to be resolved while the producer is created. Lookups happen only when
            // the handle is used.
            InstanceProvider provider =
                    new InstanceProvider((Type) instanceType, defaultQualifiers, (InjectableBean) this, (Set) annotations, (Member) field, -1, false);
            Supplier instanceSupplier = (Supplier) (new FixedValueSupplier(provider));
            this.injectProviderSupplier2 = instanceSupplier;
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("io.quarkiverse.googlecloudservices.common.GcpCredentialProducer", false, contextClassLoader);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "aa46792013aba4140e7609a0b4f1b7e23abd2600";
    }

    @Override
    public Object get() {
        return this;
    }

    private GcpCredentialProducer doCreate(CreationalContext context) {
        try {
            GcpCredentialProducer producer = new GcpCredentialProducer();

            try {
                // Fields are filled one after another. If this injection fails, the
                // securityIdentity provider is never called.
                Object configProvider = this.injectProviderSupplier1.get();
                CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, context);
                producer.gcpConfigHolder = (GcpConfigHolder) ((InjectableReferenceProvider) configProvider).get((CreationalContext) configContext);
            } catch (RuntimeException e) {
                // A RuntimeException from the provider is rewrapped with a message naming the
                // field and its type; the rethrow below lets it leave unchanged.
                throw (Throwable) (new RuntimeException(
                        "Error injecting io.quarkiverse.googlecloudservices.common.GcpConfigHolder io.quarkiverse.googlecloudservices.common.GcpCredentialProducer.gcpConfigHolder",
                        (Throwable) e));
            }

            try {
                Object identityProvider = this.injectProviderSupplier2.get();
                CreationalContextImpl identityContext = CreationalContextImpl.child((InjectableReferenceProvider) identityProvider, context);
                producer.securityIdentity =
                        (Instance) ((InjectableReferenceProvider) identityProvider).get((CreationalContext) identityContext);
            } catch (RuntimeException e) {
                throw (Throwable) (new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.quarkus.security.identity.SecurityIdentity> io.quarkiverse.googlecloudservices.common.GcpCredentialProducer.securityIdentity",
                        (Throwable) e));
            }

            // Runs only after both fields hold their injected values and before the instance is
            // returned. Anything it throws aborts creation through the same rethrow path.
            producer.verifySecurityIdentity();
            return producer;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public GcpCredentialProducer create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // Checked exceptions become CreationException and runtime ones pass unchanged.
                // Errors skip this catch and leave through the outer rethrow.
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
    public GcpCredentialProducer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The Singleton context either returns its existing producer or calls create, so
        // verifySecurityIdentity runs once per created instance.
        return (GcpCredentialProducer) container.getActiveContext(Singleton.class).get(this, creationalContext);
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
        return GcpCredentialProducer.class;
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
                // Equality rests only on the identifier string, so any InjectableBean reporting
                // the same one counts as equal.
                return "aa46792013aba4140e7609a0b4f1b7e23abd2600".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1130648870;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Lets any Throwable, checked ones included, leave without a throws clause, because E is
     * inferred as RuntimeException at each call.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
