/*
 * Registers JdbcBackendBuilder as an injectable bean whose types are BackendBuilder,
 * JdbcBackendBuilder and Object, qualified with @Any and the JDBC store type. Three suppliers feed
 * it. The QuarkusJdbcConfig and String database-kind suppliers are wrapped so their injection
 * point is known during lookup, while the data source supplier is used as passed. Each
 * get(context) call runs create and doCreate, which fill config, dataSource and databaseKind in
 * that order, each from its own child creational context, and return the builder only when all
 * three succeed.
 */
package org.galrarel.quarkus.providers.storage;

import io.agroal.api.AgroalDataSource;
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
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.galrarel.quarkus.config.QuarkusJdbcConfig;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;

public class JdbcBackendBuilder_Bean implements InjectableBean, Supplier {
  private final Set types;

  private final Set qualifiers;

  /**
   * Resolved with the default qualifiers against the config field.
   */
  private final Supplier configSupplier;

  private final Supplier dataSourceSupplier;

  /**
   * Resolves the String bound to the quarkus.datasource.db-kind config property, for the
   * databaseKind field.
   */
  private final Supplier databaseKindSupplier;

  public JdbcBackendBuilder_Bean(
      Supplier configContextSupplier,
      Supplier dataSourceSupplier,
      Supplier databaseKindContextSupplier) {
    try {
      // Classes load through the context class loader without initialisation. Any failure in the
      // constructor is rethrown unchanged through rethrow$.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set injectAnnotations = new HashSet();
      injectAnnotations.add(InjectLiteral.INSTANCE);
      Field field1 = Reflections.findField(JdbcBackendBuilder.class, "config");
      Class config = Class.forName("org.galrarel.quarkus.config.QuarkusJdbcConfig", false, cl);
      CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, configContextSupplier, config, qualifiers, injectAnnotations, (Member) field1, -1, false);
      this.configSupplier = new FixedValueSupplier(injectionPointProvider);
      // Stored without wrapping, so the data source lookup carries no injection point metadata.
      this.dataSourceSupplier = dataSourceSupplier;
      // The ConfigProperty literal is the only qualifier here, in place of the default ones used
      // for the config field, so the value is selected by property name.
      Set databaseKindQualifiers = new HashSet();
      ConfigProperty_ArcAnnotationLiteral dbKindLiteral = new ConfigProperty_ArcAnnotationLiteral("quarkus.datasource.db-kind", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
      databaseKindQualifiers.add(dbKindLiteral);
      Set databaseKindAnnotations = new HashSet();
      databaseKindAnnotations.add(InjectLiteral.INSTANCE);
      // The field's annotations are Inject and a ConfigProperty literal built from the same two
      // strings as the qualifier above.
      databaseKindAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.datasource.db-kind", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Field field2 = Reflections.findField(JdbcBackendBuilder.class, "databaseKind");
      Class stringType = String.class;
      // The value is looked up as String, the declared type of the field.
      CurrentInjectionPointProvider databaseKindProvider = new CurrentInjectionPointProvider(this, databaseKindContextSupplier, stringType, databaseKindQualifiers, databaseKindAnnotations, (Member) field2, -1, false);
      this.databaseKindSupplier = new FixedValueSupplier(databaseKindProvider);
      this.types = Sets.of(new Object[] {Class.forName("org.galrarel.quarkus.providers.storage.BackendBuilder", false, cl), Class.forName("org.galrarel.quarkus.providers.storage.JdbcBackendBuilder", false, cl), Object.class});
      // With no Default qualifier, only lookups that name the JDBC store type, or Any, resolve to
      // this bean.
      this.qualifiers = Sets.of(new Object[] {Any.Literal.INSTANCE, new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.JDBC)});
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public String getIdentifier() {
    return "fb00bdd46b35b6a79d1257e7aae93251eedc74c9";
  }

  public Object get() {
    return this;
  }

  private JdbcBackendBuilder doCreate(CreationalContext creationalContext) {
    // A new builder is created on each call, and its fields are assigned directly rather than
    // through setters.
    JdbcBackendBuilder builder = new JdbcBackendBuilder();
    try {
      Object configProvider = this.configSupplier.get();
      CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, creationalContext);
      builder.config = (QuarkusJdbcConfig) ((InjectableReferenceProvider)configProvider).get(configContext);
    } catch (RuntimeException e) {
      // Each step's error names the failing field. A failure stops creation, so later fields are
      // never looked up and the builder is dropped.
      throw new RuntimeException("Error injecting org.galrarel.quarkus.config.QuarkusJdbcConfig org.galrarel.quarkus.providers.storage.JdbcBackendBuilder.config", e);
    }
    try {
      Object dataSourceProvider = this.dataSourceSupplier.get();
      // A child context per dependency keeps anything the data source creates attached beneath
      // this instance's context.
      CreationalContextImpl dataSourceContext = CreationalContextImpl.child((InjectableReferenceProvider)dataSourceProvider, creationalContext);
      builder.dataSource = (AgroalDataSource) ((InjectableReferenceProvider)dataSourceProvider).get(dataSourceContext);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.agroal.api.AgroalDataSource org.galrarel.quarkus.providers.storage.JdbcBackendBuilder.dataSource", e);
    }
    try {
      Object databaseKindProvider = this.databaseKindSupplier.get();
      CreationalContextImpl databaseKindContext = CreationalContextImpl.child((InjectableReferenceProvider)databaseKindProvider, creationalContext);
      // The property value arrives as a plain String.
      builder.databaseKind = (String) ((InjectableReferenceProvider)databaseKindProvider).get(databaseKindContext);
      // Reached only after all three injections succeed.
      return builder;
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.String org.galrarel.quarkus.providers.storage.JdbcBackendBuilder.databaseKind", e);
    }
  }

  public JdbcBackendBuilder create(CreationalContext creationalContext) {
    try {
      return this.doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  public JdbcBackendBuilder get(CreationalContext creationalContext) {
    JdbcBackendBuilder instance = this.create(creationalContext);
    // Requires the container's CreationalContextImpl. The instance is registered with the parent
    // only when dependents were recorded during creation.
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return instance;
    } else {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
      return instance;
    }
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return JdbcBackendBuilder.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // Equality depends only on the identifier.
      return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // A constant hash for every instance of this class, agreeing with identifier-based equality.
    return -1407776345;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
