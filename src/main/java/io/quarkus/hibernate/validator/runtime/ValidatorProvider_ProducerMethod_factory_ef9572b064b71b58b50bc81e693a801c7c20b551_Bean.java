/*
 * Bean descriptor for the producer method factory() on ValidatorProvider, yielding a singleton
 * HibernateValidatorFactory. get(CreationalContext) goes to the active Singleton context, which
 * calls create, which calls doCreate. doCreate gets the declaring bean from the supplier given to
 * the constructor, asks it for its ValidatorProvider instance, and returns that instance's
 * factory() result. The bean is exposed as AutoCloseable, HibernateValidatorFactory,
 * ValidatorFactory and Object, with Default, Any and a Named qualifier.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import org.hibernate.validator.HibernateValidatorFactory;

public class ValidatorProvider_ProducerMethod_factory_ef9572b064b71b58b50bc81e693a801c7c20b551_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    private final Supplier declaringProviderSupplier;

    /**
     * The supplier is stored and invoked later, in doCreate and getDeclaringBean; those two sites
     * cast its result, so it must be both an InjectableReferenceProvider and an InjectableBean.
     */
    public ValidatorProvider_ProducerMethod_factory_ef9572b064b71b58b50bc81e693a801c7c20b551_Bean(Supplier quarkusHibernateValidatorRuntimeValidatorProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = quarkusHibernateValidatorRuntimeValidatorProviderSupplier;
            // Types are loaded with the thread context class loader without initialization, and
            // any lookup failure is rethrown unchecked by rethrow$.
            this.types = Sets.of(new Class[]{AutoCloseable.class, Class.forName("org.hibernate.validator.HibernateValidatorFactory", false, cl), Class.forName("jakarta.validation.ValidatorFactory", false, cl), Object.class});
            // The Named qualifier carries the same string that getName returns.
            this.qualifiers = Sets.of(new Annotation[]{Default.Literal.INSTANCE, Any.Literal.INSTANCE, new Named_ArcAnnotationLiteral("quarkus-hibernate-validator-factory")});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "2c7ba24dca4c3c34c781fbb08102ebd2e8a5905f";
    }

    @Override
    public Object get() {
        return this;
    }

    private org.hibernate.validator.HibernateValidatorFactory doCreate(CreationalContext creationalContext) {
        // doCreate builds its own CreationalContextImpl for the declaring bean instead of using
        // the one passed in.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The produced object is whatever factory() returns on the declaring instance, so this
        // bean's lifetime follows the Singleton context, not the provider.
        return ((ValidatorProvider) declaringProvider.get(ctx)).factory();
    }

    @Override
    public org.hibernate.validator.HibernateValidatorFactory create(CreationalContext creationalContext) {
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

    @Override
    public org.hibernate.validator.HibernateValidatorFactory get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // As with the declaring bean, the Singleton context decides whether create runs or a held
        // instance is returned.
        Context context = container.getActiveContext(Singleton.class);
        return (org.hibernate.validator.HibernateValidatorFactory) context.get(this, ctx);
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
        return ValidatorProvider.class;
    }

    @Override
    public Class getImplementationClass() {
        // The implementation class is the produced type, while getBeanClass names the declaring
        // class ValidatorProvider.
        return HibernateValidatorFactory.class;
    }

    @Override
    public String getName() {
        return "quarkus-hibernate-validator-factory";
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Same identifier-based equality as ValidatorProvider_Bean, written as one nested
        // conditional.
        return this == other ? true : (other == null ? false : (other instanceof InjectableBean ? this.getIdentifier().equals(((InjectableBean) other).getIdentifier()) : false));
    }

    @Override
    public int hashCode() {
        return -1344400825;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
