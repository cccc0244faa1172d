/*
 * Registers AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer as a
 * singleton bean in the Arc container. Its constructor takes three arguments: an OTelBuildConfig,
 * a list of all IdGenerator beans and a list of all SpanProcessor beans. The bean's constructor
 * sets up one provider per argument, each behind a FixedValueSupplier and each tied to the
 * matching constructor parameter index. create resolves the three values in that order, each in
 * its own child creational context, then calls the constructor. get asks the active Singleton
 * context for the instance; that context keeps one and calls create when it has none.
 */
package io.quarkus.opentelemetry.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;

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
 * The descriptor is also a Supplier whose get() returns the descriptor itself.
 */
public class AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TracerProviderCustomizer_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Bean types for getTypes: the nested class, its enclosing class and Object, computed once in
     * the constructor.
     */
    private final Set types;
    /**
     * Each of these three fields wraps the provider for one constructor parameter, and doCreate
     * reads them in parameter order: config, id generators, span processors.
     */
    private final Supplier spanProcessorsProviderSupplier;
    private final Supplier idGeneratorsProviderSupplier;
    private final Supplier otelBuildConfigProviderSupplier;
    /**
     * The supplier argument goes only to the config provider, so how OTelBuildConfig is obtained
     * depends on what the caller passes here.
     */
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TracerProviderCustomizer_Bean(Supplier supplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Unlike the two list parameters, the config parameter uses the default qualifier set
            // and carries no annotations, so it resolves to a single bean.
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet<Annotation> configAnnotations = new HashSet<>();
            Class[] configParameterTypes = new Class[3];
            configParameterTypes[0] = OTelBuildConfig.class;
            configParameterTypes[1] = java.util.List.class;
            configParameterTypes[2] = java.util.List.class;
            // Looks up the constructor (OTelBuildConfig, List, List); the 0 passed below marks the
            // config as its first parameter.
            Constructor configConstructor = Reflections
                    .findConstructor(AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer.class, configParameterTypes);
            // Loads the class without running its static initializers, through the context class
            // loader captured at the start.
            Type configType = (Type) Class.forName(
                    "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig",
                    false, contextClassLoader);
            CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(
                    (InjectableBean) this,
                    (Supplier) supplier, configType, (Set) defaultQualifiers, (Set) configAnnotations, (Member) configConstructor, 0, false);
            this.otelBuildConfigProviderSupplier = (Supplier) new FixedValueSupplier(configProvider);
            Type[] idGeneratorTypeArguments = new Type[1];
            idGeneratorTypeArguments[0] = (Type) Class.forName("io.opentelemetry.sdk.trace.IdGenerator",
                    false, Thread.currentThread().getContextClassLoader());
            // Describes List<IdGenerator> so the provider matches the generic parameter type, not
            // a raw List.
            ParameterizedType idGeneratorListType = new ParameterizedTypeImpl((Type) java.util.List.class, idGeneratorTypeArguments);
            Type idGeneratorType = (Type) Class.forName("io.opentelemetry.sdk.trace.IdGenerator",
                    false, Thread.currentThread().getContextClassLoader());
            // The @All literal serves as both qualifier and annotation, so every IdGenerator bean
            // is gathered rather than one.
            HashSet<Annotation> idGeneratorQualifiers = new HashSet<>();
            All_ArcAnnotationLiteral idGeneratorAllLiteral = All_ArcAnnotationLiteral.INSTANCE;
            idGeneratorQualifiers.add(idGeneratorAllLiteral);
            HashSet<Annotation> idGeneratorAnnotations = new HashSet<>();
            All_ArcAnnotationLiteral idGeneratorAnnotationLiteral = All_ArcAnnotationLiteral.INSTANCE;
            idGeneratorAnnotations.add(idGeneratorAnnotationLiteral);
            Class[] idGeneratorParameterTypes = new Class[3];
            idGeneratorParameterTypes[0] = OTelBuildConfig.class;
            idGeneratorParameterTypes[1] = java.util.List.class;
            idGeneratorParameterTypes[2] = java.util.List.class;
            // The same three-argument constructor is looked up again; this provider uses parameter
            // index 1, the first List argument.
            Constructor idGeneratorConstructor = Reflections
                    .findConstructor(AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer.class, idGeneratorParameterTypes);
            ListProvider idGeneratorsProvider = new ListProvider(idGeneratorType, idGeneratorListType, (Set) idGeneratorQualifiers, (InjectableBean) this, (Set) idGeneratorAnnotations,
                    (Member) idGeneratorConstructor, 1, false, false);
            this.idGeneratorsProviderSupplier = (Supplier) new FixedValueSupplier(idGeneratorsProvider);
            Type[] spanProcessorTypeArguments = new Type[1];
            spanProcessorTypeArguments[0] = (Type) Class.forName("io.opentelemetry.sdk.trace.SpanProcessor",
                    false, Thread.currentThread().getContextClassLoader());
            // Describes List<SpanProcessor> for the second list parameter.
            ParameterizedType spanProcessorListType = new ParameterizedTypeImpl((Type) java.util.List.class, spanProcessorTypeArguments);
            Type spanProcessorType = (Type) Class.forName("io.opentelemetry.sdk.trace.SpanProcessor",
                    false, Thread.currentThread().getContextClassLoader());
            // As with the id generators, @All gathers every SpanProcessor bean.
            HashSet<Annotation> spanProcessorQualifiers = new HashSet<>();
            All_ArcAnnotationLiteral spanProcessorAllLiteral = All_ArcAnnotationLiteral.INSTANCE;
            spanProcessorQualifiers.add(spanProcessorAllLiteral);
            HashSet<Annotation> spanProcessorAnnotations = new HashSet<>();
            All_ArcAnnotationLiteral spanProcessorAnnotationLiteral = All_ArcAnnotationLiteral.INSTANCE;
            spanProcessorAnnotations.add(spanProcessorAnnotationLiteral);
            Class[] spanProcessorParameterTypes = new Class[3];
            spanProcessorParameterTypes[0] = OTelBuildConfig.class;
            spanProcessorParameterTypes[1] = java.util.List.class;
            spanProcessorParameterTypes[2] = java.util.List.class;
            Constructor spanProcessorConstructor = Reflections
                    .findConstructor(AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer.class, spanProcessorParameterTypes);
            // Index 2 ties this provider to the last constructor parameter; swapping indexes would
            // point each provider at the wrong parameter.
            ListProvider spanProcessorsProvider = new ListProvider(spanProcessorType, spanProcessorListType, (Set) spanProcessorQualifiers, (InjectableBean) this, (Set) spanProcessorAnnotations,
                    (Member) spanProcessorConstructor, 2, false, false);
            this.spanProcessorsProviderSupplier = (Supplier) new FixedValueSupplier(spanProcessorsProvider);
            // The three bean types, in no order that matters once Sets.of has built the set.
            Object[] beanTypes = new Object[3];
            beanTypes[0] = Class.forName(
                    "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$TracerProviderCustomizer",
                    false, contextClassLoader);
            beanTypes[1] = Class.forName(
                    "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer",
                    false, contextClassLoader);
            beanTypes[2] = (Object) Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            // Class loading or constructor lookup failures are rethrown unchanged but unchecked,
            // so the constructor declares nothing.
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "45d787f6fed52ad36543a38bd30e455c19c66c19";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    /**
     * Resolves the three arguments on every call, while the providers themselves come from the
     * constructor.
     */
    private AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer doCreate(CreationalContext context) {
        Supplier configSupplier = this.otelBuildConfigProviderSupplier;
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) configSupplier.get();
        // Each argument gets its own child context under the given one, so any dependent instance
        // made for it is released along with this bean.
        CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, (CreationalContext) context);
        Object config = configProvider.get((CreationalContext) configContext);
        Supplier idGeneratorsSupplier = this.idGeneratorsProviderSupplier;
        InjectableReferenceProvider idGeneratorsProvider = (InjectableReferenceProvider) idGeneratorsSupplier.get();
        CreationalContextImpl idGeneratorsContext = CreationalContextImpl.child((InjectableReferenceProvider) idGeneratorsProvider, (CreationalContext) context);
        // The list of all IdGenerator beans, possibly empty if none exist, passed as the second
        // constructor argument.
        Object idGenerators = idGeneratorsProvider.get((CreationalContext) idGeneratorsContext);
        Supplier spanProcessorsSupplier = this.spanProcessorsProviderSupplier;
        InjectableReferenceProvider spanProcessorsProvider = (InjectableReferenceProvider) spanProcessorsSupplier.get();
        CreationalContextImpl spanProcessorsContext = CreationalContextImpl.child((InjectableReferenceProvider) spanProcessorsProvider, (CreationalContext) context);
        Object spanProcessors = spanProcessorsProvider.get((CreationalContext) spanProcessorsContext);
        // The casts match the parameter types found by the constructor lookups: OTelBuildConfig,
        // then the id generator list, then the span processor list.
        return new AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer((OTelBuildConfig) config, (List) idGenerators,
                (List) spanProcessors);
    }

    @Override
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer create(CreationalContext context) {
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
    public AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        // The context passed in is ignored; a fresh context for this bean goes to the Singleton
        // context, which calls create only when no instance exists yet.
        CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) this);
        return (AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer) container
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
        return AutoConfiguredOpenTelemetrySdkBuilderCustomizer.TracerProviderCustomizer.class;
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
            // Equality depends only on the identifier, so any InjectableBean reporting the same
            // identifier counts as this bean.
            return "45d787f6fed52ad36543a38bd30e455c19c66c19".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash the same for every instance of this descriptor, consistent
        // with identifier-based equality.
        return 774437710;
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
