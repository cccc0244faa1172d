/*
 * Describes NessieCli to the Arc container as an injectable bean. Its types and qualifiers are
 * built once in the constructor. Each request through get(CreationalContext) builds a fresh
 * NessieCli with create and links it to the parent context when that context tracks dependents.
 * Identity rests on getIdentifier: equals treats any InjectableBean with the same identifier as
 * this bean.
 */
package org.galrarel.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: org.galrarel.quarkus.cli.NessieCli
 */
public class NessieCli_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public NessieCli_Bean() {
        // The types the bean can be injected as, built once and handed out unchanged by getTypes.
        this.types = Sets.of(NessieCli.class, Object.class);
        // TopCommand marks it as picocli's top command, and Any lets @Any lookups match it.
        this.qualifiers = Sets.of(TopCommand_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        return "5a7c9e1b3d5f7a9c1e3b5d7f9a1c3e5b7d9f1a3c";
    }

    @Override
    public Object get() {
        // As a Supplier it yields itself, so a holder of the supplier gets this bean descriptor,
        // not a NessieCli.
        return this;
    }

    @Override
    public NessieCli create(CreationalContext creationalContext) {
        return new NessieCli();
    }

    @Override
    public NessieCli get(CreationalContext creationalContext) {
        NessieCli instance = create(creationalContext);
        // The cast assumes Arc's own context implementation, and the new instance is registered
        // with the parent only when dependents are being tracked.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return NessieCli.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so every instance of this class hashes to the same value.
        return -662357013;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
