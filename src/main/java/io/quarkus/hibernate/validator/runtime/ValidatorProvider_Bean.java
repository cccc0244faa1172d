/*
 * CDI bean descriptor for ValidatorProvider in singleton scope. get(CreationalContext) asks the
 * container's active Singleton context for the instance, and that context calls create when it
 * holds none yet. create wraps doCreate, which instantiates ValidatorProvider, passes runtime
 * exceptions through and wraps checked ones in CreationException. Equality rests on the identifier
 * string. The no-arg get returns the descriptor itself, so the object also serves as its own
 * Supplier.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ValidatorProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ValidatorProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The type set is ValidatorProvider plus Object. The class is loaded through the
            // thread context class loader without running its initializers (second argument
            // false), and any failure is rethrown unchecked by rethrow$.
            this.types = Sets.of(new Class[]{Class.forName("io.quarkus.hibernate.validator.runtime.ValidatorProvider", false, cl), Object.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "dfd5b51f06729d05a0781b97badb6527c645ba53";
    }

    @Override
    public Object get() {
        return this;
    }

    private io.quarkus.hibernate.validator.runtime.ValidatorProvider doCreate(CreationalContext creationalContext) {
        return new io.quarkus.hibernate.validator.runtime.ValidatorProvider();
    }

    @Override
    public io.quarkus.hibernate.validator.runtime.ValidatorProvider create(CreationalContext creationalContext) {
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
    public io.quarkus.hibernate.validator.runtime.ValidatorProvider get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // A fresh CreationalContextImpl is built per call and handed to the Singleton context for
        // use if it has to create the instance.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (io.quarkus.hibernate.validator.runtime.ValidatorProvider) context.get(this, ctx);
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
        return ValidatorProvider.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Two descriptors are equal when both are InjectableBeans with the same identifier,
            // whatever their classes.
            return other instanceof InjectableBean ? this.getIdentifier().equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        return -1822235907;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
