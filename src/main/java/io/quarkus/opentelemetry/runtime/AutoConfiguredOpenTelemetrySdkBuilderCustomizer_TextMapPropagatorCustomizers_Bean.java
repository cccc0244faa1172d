/*
 * Registers AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers as a
 * singleton bean in the Arc container. It builds that bean by passing its constructor a list of
 * all TextMapPropagatorCustomizer beans. The constructor sets up that list injection point once
 * and keeps the ListProvider behind a FixedValueSupplier. create reads the provider back, resolves
 * the list in a child creational context and calls the constructor. get does not build anything
 * itself: it asks the active Singleton context, which keeps one instance and calls create when it
 * has none.
 */
package io.quarkus.opentelemetry.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The descriptor also implements Supplier, and get() returns the descriptor itself, so the bean
 * can be handed out as a supplier of its own metadata.
 */
public class AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TextMapPropagatorCustomizers_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Three bean types reported by getTypes: the nested class, its enclosing class and Object;
     * computed once here and never changed.
     */
    private final Set types;
    /**
     * Wraps the ListProvider built in the constructor; doCreate reads the provider back from it on
     * each creation.
     */
    private final Supplier textMapPropagatorCustomizersProviderSupplier;
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TextMapPropagatorCustomizers_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Type[] typeArguments = new Type[1];
            // The second argument false loads the class without running its static initializers,
            // through the thread's context class loader.
            typeArguments[0] = (Type) Class.forName(
                    "io.quarkus.opentelemetry.TextMapPropagatorCustomizer",
                    false, Thread.currentThread().getContextClassLoader());
            // Describes the full generic type List<TextMapPropagatorCustomizer> so the provider
            // matches the parameter as declared, not a raw List.
            ParameterizedType listType = new ParameterizedTypeImpl((Type) java.util.List.class, typeArguments);
            Type elementType = (Type) Class.forName("io.quarkus.opentelemetry.TextMapPropagatorCustomizer",
                    false, Thread.currentThread().getContextClassLoader());
            // The @All literal serves as both the qualifier and the annotation, so every bean of
            // the element type is gathered instead of a single match.
            HashSet<Annotation> qualifiers = new HashSet<>();
            All_ArcAnnotationLiteral allLiteral = All_ArcAnnotationLiteral.INSTANCE;
            qualifiers.add(allLiteral);
            HashSet<Annotation> annotations = new HashSet<>();
            All_ArcAnnotationLiteral annotationLiteral = All_ArcAnnotationLiteral.INSTANCE;
            annotations.add(annotationLiteral);
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = java.util.List.class;
            // Finds the one-argument List constructor; the provider records it as the injection
            // member, and the 0 passed below is that parameter's index.
            Constructor constructor = Reflections
                    .findConstructor(AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers.class, parameterTypes);
            ListProvider listProvider = new ListProvider(elementType, listType, (Set) qualifiers, (InjectableBean) this, (Set) annotations,
                    (Member) constructor, 0, false, false);
            this.textMapPropagatorCustomizersProviderSupplier = (Supplier) new FixedValueSupplier(listProvider);
            // The bean type set is the class itself, its enclosing class and Object; Sets.of
            // builds it from this fixed three-entry array.
            Object[] beanTypes = new Object[3];
            beanTypes[0] = Class.forName(
                    "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$TextMapPropagatorCustomizers",
                    false, contextClassLoader);
            beanTypes[1] = Class.forName(
                    "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer",
                    false, contextClassLoader);
            beanTypes[2] = (Object) Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            // A failure in class loading or constructor lookup is rethrown unchanged but
            // unchecked, so the constructor needs no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "ca782ac9d411d818da7b733dac10826c1dbf02e6";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    /**
     * Resolves the list and builds the bean; the provider is created once in the constructor, but
     * the list is resolved again on every call.
     */
    private AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers doCreate(CreationalContext context) {
        Supplier providerSupplier = this.textMapPropagatorCustomizersProviderSupplier;
        InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
        // A child context ties any dependent instances made for the list to the bean's own
        // creational context, so they are released with it.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, (CreationalContext) context);
        Object customizers = provider.get((CreationalContext) childContext);
        return new AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers((List) customizers);
    }

    @Override
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; a checked exception is wrapped in
            // CreationException and thrown without a throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                Throwable cause = (Throwable) e;
                throw rethrow(new CreationException(cause));
            }
        }
    }

    @Override
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers get(CreationalContext context) {
        ArcContainer container = Arc.container();
        // The context argument is ignored: a fresh context for this bean is made and the Singleton
        // context decides whether create must run.
        CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) this);
        return (AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers) container
                .getActiveContext(Singleton.class).get((Contextual) this, (CreationalContext) creationalContext);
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
        return AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TextMapPropagatorCustomizers.class;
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
        } else if (other instanceof InjectableBean) {
            // Two descriptors are equal exactly when their identifier strings match, so a
            // different InjectableBean object with the same identifier counts as equal.
            return "ca782ac9d411d818da7b733dac10826c1dbf02e6".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash stable across instances of this descriptor, in line with
        // equality by identifier.
        return 1973509046;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Throws any throwable, checked or not, without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
