/*
 * Describes the GoogleCredentials bean that comes from GcpCredentialProducer.googleCredential().
 * To create it, doCreate first obtains the declaring GcpCredentialProducer through the declaring
 * supplier, which builds that singleton or reuses it, and then calls the producer method on it.
 * The result is singleton-scoped with the Default and Any qualifiers and is registered under six
 * types. Injection points asking for GoogleCredentials, or for any listed supertype or interface,
 * can therefore resolve to it.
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

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

/**
 * ArC bean definition for the {@link GoogleCredentials} producer method of {@link GcpCredentialProducer}.
 */
public class GcpCredentialProducer_ProducerMethod_googleCredential_f50c1039bd62c63834aaa61a686a2c22210490cc_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    /**
     * Must yield the declaring bean itself: getDeclaringBean casts it to InjectableBean, and
     * doCreate casts the same value to InjectableReferenceProvider.
     */
    private final Supplier declaringProviderSupplier;

    public GcpCredentialProducer_ProducerMethod_googleCredential_f50c1039bd62c63834aaa61a686a2c22210490cc_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Lists GoogleCredentials with its superclasses and interfaces from the credentials
            // library, plus Serializable and Object. An injection point of any of these six types,
            // with matching qualifiers, can receive these credentials.
            Object[] typeArray = new Object[6];
            typeArray[0] = Serializable.class;
            typeArray[1] = Class.forName("com.google.auth.oauth2.OAuth2Credentials", false, contextClassLoader);
            typeArray[2] = Class.forName("com.google.auth.oauth2.QuotaProjectIdProvider", false, contextClassLoader);
            typeArray[3] = Class.forName("com.google.auth.oauth2.GoogleCredentials", false, contextClassLoader);
            typeArray[4] = Object.class;
            typeArray[5] = Class.forName("com.google.auth.Credentials", false, contextClassLoader);
            this.types = Sets.of(typeArray);
            // Default and Any are the qualifiers CDI gives a bean declared without an explicit
            // qualifier.
            Object[] qualifierArray = new Object[2];
            qualifierArray[0] = Default.Literal.INSTANCE;
            qualifierArray[1] = Any.Literal.INSTANCE;
            this.qualifiers = Sets.of(qualifierArray);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "e68db2a09d88a2e716d8385cb6820732827bea75";
    }

    @Override
    public Object get() {
        return this;
    }

    private GoogleCredentials doCreate(CreationalContext context) {
        try {
            // The declaring producer is fetched with a fresh creational context for this bean, not
            // a child of the context passed in. Because that producer is a singleton, get returns
            // the shared instance, and googleCredential() is then called on it.
            CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual) this);
            return ((GcpCredentialProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get((CreationalContext) declaringContext)).googleCredential();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public GoogleCredentials create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // RuntimeExceptions from googleCredential() pass through unchanged and checked
                // ones become CreationException.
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
    public GoogleCredentials get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // With Singleton scope, googleCredential() runs only when the context holds no credentials
        // yet. Later lookups get the same object.
        return (GoogleCredentials) container.getActiveContext(Singleton.class).get(this, creationalContext);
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
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return GcpCredentialProducer.class;
    }

    /**
     * getBeanClass names the declaring class, while this names the produced type.
     */
    @Override
    public Class getImplementationClass() {
        return GoogleCredentials.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
                // Any InjectableBean reporting the same identifier string counts as equal to this
                // one.
                return "e68db2a09d88a2e716d8385cb6820732827bea75".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1458484457;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given Throwable as is; E is inferred as RuntimeException, so checked exceptions
     * need no throws clause.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
