/*
 * Builds SmallRyeHealthReporter beans in the application scope. create fills the reporter's fields
 * directly: Instance lookups of HealthCheck and AsyncHealthCheck for each qualifier, the four
 * health registries, and settings read from MicroProfile Config with defaults. It then calls
 * postConstruct. get resolves the shared instance through the active ApplicationScoped context,
 * which calls create only when it holds no instance.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.api.Wellness_ArcAnnotationLiteral;
import io.smallrye.health.registry.HealthRegistries;
import io.smallrye.health.registry.HealthRegistryImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.util.AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;
import org.eclipse.microprofile.health.Startup;

/**
 * Bean class: io.smallrye.health.SmallRyeHealthReporter, scope: ApplicationScoped. It collects the health checks
 * of the container by their kind, and reads its settings from {@code io.smallrye.health.*}.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {
    private final Set types;

    public SmallRyeHealthReporter_Bean() {
        this.types = Sets.of(SmallRyeHealthReporter.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "8d0f2a4c6e8b0d2f4a6c8e0b2d4f6a8c0e2b4d6f";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Builds an Instance of the given type limited to one qualifier, through an InstanceProvider
     * owned by this bean. The provider gets a child of the caller's creational context, so what it
     * creates is tied to the reporter's creation. The qualifier must not be null, since Set.of
     * rejects null elements.
     */
    private Instance instance(Class type, Annotation qualifier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = new InstanceProvider(
                new ParameterizedTypeImpl(Instance.class, new Type[] { type }), Set.of(qualifier), this,
                Collections.emptySet(), null, -1, false);
        return (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        // The reporter is made with its no-argument constructor, and every field below is then
        // assigned directly before postConstruct runs.
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Liveness and Startup use anonymous AnnotationLiteral instances, made once per create and
        // shared by the sync and async lookups. Readiness and Wellness use their shared literal
        // singletons.
        Annotation liveness = new AnnotationLiteral<Liveness>() {
        };
        Annotation startup = new AnnotationLiteral<Startup>() {
        };
        // Each kind gets its own Instance. The Any-qualified lookups below match every HealthCheck
        // or AsyncHealthCheck whatever its qualifier.
        reporter.livenessChecks = instance(HealthCheck.class, liveness, creationalContext);
        reporter.readinessChecks = instance(HealthCheck.class, Readiness_ArcAnnotationLiteral.INSTANCE, creationalContext);
        reporter.wellnessChecks = instance(HealthCheck.class, Wellness_ArcAnnotationLiteral.INSTANCE, creationalContext);
        reporter.startupChecks = instance(HealthCheck.class, startup, creationalContext);
        reporter.allHealthChecks = instance(HealthCheck.class, Any.Literal.INSTANCE, creationalContext);
        reporter.asyncLivenessChecks = instance(AsyncHealthCheck.class, liveness, creationalContext);
        reporter.asyncReadinessChecks = instance(AsyncHealthCheck.class, Readiness_ArcAnnotationLiteral.INSTANCE,
                creationalContext);
        reporter.asyncWellnessChecks = instance(AsyncHealthCheck.class, Wellness_ArcAnnotationLiteral.INSTANCE,
                creationalContext);
        reporter.asyncStartupChecks = instance(AsyncHealthCheck.class, startup, creationalContext);
        reporter.allAsyncHealthChecks = instance(AsyncHealthCheck.class, Any.Literal.INSTANCE, creationalContext);
        reporter.beanManager = Arc.container().beanManager();
        // The cast requires each registry to be a HealthRegistryImpl; any other implementation
        // would throw ClassCastException here.
        reporter.livenessHealthRegistry = (HealthRegistryImpl) HealthRegistries.getRegistry(HealthType.LIVENESS);
        reporter.readinessHealthRegistry = (HealthRegistryImpl) HealthRegistries.getRegistry(HealthType.READINESS);
        reporter.wellnessHealthRegistry = (HealthRegistryImpl) HealthRegistries.getRegistry(HealthType.WELLNESS);
        reporter.startupHealthRegistry = (HealthRegistryImpl) HealthRegistries.getRegistry(HealthType.STARTUP);
        // Unset keys fall back to their defaults. For example, with no
        // io.smallrye.health.timeout.seconds the timeout is 60, with no emptyChecksOutcome it is
        // "UP", and with no defaultHealthGroup it is null.
        Config config = ConfigProvider.getConfig();
        reporter.contextPropagated = config.getOptionalValue("io.smallrye.health.context.propagation", Boolean.class)
                .orElse(false);
        reporter.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class)
                .orElse("UP");
        reporter.timeoutSeconds = config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class)
                .orElse(60);
        // Each reporter starts with its own empty maps.
        reporter.additionalProperties = new HashMap<>();
        reporter.healthChecksConfigs = new HashMap<>();
        reporter.delayHealthCheckInit = config.getOptionalValue("io.smallrye.health.delayChecksInitializations",
                Boolean.class).orElse(false);
        reporter.defaultHealthGroup = config.getOptionalValue("io.smallrye.health.defaultHealthGroup", String.class)
                .orElse(null);
        reporter.asyncHealthCheckFactory = new AsyncHealthCheckFactory();
        // Runs only after every field above is assigned, so it sees the reporter fully populated.
        reporter.postConstruct();
        return reporter;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // Returns the one application-scoped reporter, created on the first call through create.
        return (SmallRyeHealthReporter) Arc.container().getActiveContext(ApplicationScoped.class)
                .get((Contextual) this, new CreationalContextImpl((Contextual) this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Beans are equal when their identifiers match; the constant hashCode stays consistent
        // with that.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1968711432;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
