/*
 * Describes TracerProducer to the Arc container as a singleton bean. The constructor records its
 * types. create builds a new TracerProducer. get(CreationalContext) asks the container's active
 * Singleton context for the shared instance, and that context calls create only when it holds none
 * yet. The other producer beans in this package reach TracerProducer through a supplier whose
 * result they cast to InjectableReferenceProvider and call get on. Equality rests only on the
 * identifier string, so the container can match this descriptor against any other InjectableBean.
 */
package io.quarkus.opentelemetry.runtime.tracing.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer
 */
public class TracerProducer_Bean implements InjectableBean, Supplier {
    /**
     * Bean types, resolved once in the constructor; getTypes hands out this same set each time.
     */
    private final Set types;

    public TracerProducer_Bean() {
        try {
                // Classes are looked up through the thread context class loader with initialize
                // set to false, so their static initializers do not run here. A failed lookup,
                // such as ClassNotFoundException, leaves the constructor unwrapped through
                // sneakyThrow.
                final ClassLoader CL = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer", false, CL),
                    Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d9ea5cba31f344c91df09d5a87501045b1a22f0e";
    }

    @Override
    public Object get() {
        // The Supplier view yields this descriptor itself, not a TracerProducer, so callers
        // holding the Supplier get the bean metadata.
        return this;
    }

    private TracerProducer doCreate(CreationalContext creationalContext) {
        return new TracerProducer();
    }

    @Override
    public TracerProducer create(CreationalContext creationalContext) {
        try {
            try {
                // Checked exceptions become CreationException, runtime exceptions pass through as
                // they are, and Errors reach the outer catch, which rethrows them unchanged.
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public TracerProducer get(CreationalContext creationalContext) {
        // The new CreationalContextImpl is bound to this bean; the singleton context only needs it
        // when it must call create.
        return (TracerProducer) Arc
                .container()
                .getActiveContext(Singleton.class)
                .get((Contextual) this,
                        new CreationalContextImpl((Contextual) this));
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return TracerProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Two beans are equal when their identifiers match, even if they are different objects or
        // of different classes.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, which agrees with equals
        // depending only on the constant identifier.
        return -1603161354;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable, checked or
     * not, is thrown without wrapping or a throws clause. The RuntimeException return type only
     * lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

        }
