/*
 * Registers DynamoDBBackendBuilder as an injectable bean whose types are BackendBuilder,
 * DynamoDBBackendBuilder and Object, and whose qualifiers are @Any and the DYNAMODB store type.
 * The constructor builds the type and qualifier sets once. It also wraps the config supplier so
 * the current injection point is known while the config is looked up. Each get(context) call runs
 * create and then doCreate, which builds a new builder and fills its client field and then its
 * dynamoDBConfig field, each under its own child creational context.
 */
package org.galrarel.quarkus.providers.storage;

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

import org.galrarel.quarkus.config.QuarkusDynamoDBConfig;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

public class DynamoDBBackendBuilder_Bean implements InjectableBean, Supplier {
  private final Set types;

  private final Set qualifiers;

  /**
   * Holds the injection-point-aware provider for dynamoDBConfig; it is built once in the
   * constructor and read on every doCreate call.
   */
  private final Supplier configSupplier;

  /**
   * Used exactly as passed in, so unlike the config supplier it carries no injection point
   * metadata.
   */
  private final Supplier clientSupplier;

  public DynamoDBBackendBuilder_Bean(
      Supplier clientSupplier, Supplier configContextSupplier) {
    try {
      // Classes are loaded by name through the thread's context class loader without running their
      // static initialisers. A missing class surfaces as the original ClassNotFoundException
      // through rethrow$.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.clientSupplier = clientSupplier;
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set injectAnnotations = new HashSet();
      injectAnnotations.add(InjectLiteral.INSTANCE);
      // Field metadata describing the injection point that the config is resolved for.
      Field field1 =
          Reflections.findField(
              DynamoDBBackendBuilder.class, "dynamoDBConfig");
      Class config = Class.forName("org.galrarel.quarkus.config.QuarkusDynamoDBConfig", false, cl);
      CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, configContextSupplier, config, qualifiers, injectAnnotations, (Member) field1, -1, false);
      this.configSupplier = new FixedValueSupplier(injectionPointProvider);
      this.types = Sets.of(new Object[] {Class.forName("org.galrarel.quarkus.providers.storage.BackendBuilder", false, cl), Object.class, Class.forName("org.galrarel.quarkus.providers.storage.DynamoDBBackendBuilder", false, cl)});
      // This set has no Default qualifier, so a plain BackendBuilder injection point does not
      // match this bean; a lookup must name the DYNAMODB store type or Any.
      this.qualifiers = Sets.of(new Object[] {Any.Literal.INSTANCE, new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.DYNAMODB)});
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public String getIdentifier() {
    // This string is the only thing equals compares.
    return "0f39d35f85f15b4c5b9df9bad18c03893899a2b7";
  }

  public Object get() {
    // Returns the bean itself, so it can be handed out wherever a Supplier of the bean is
    // expected.
    return this;
  }

  private DynamoDBBackendBuilder doCreate(CreationalContext creationalContext) {
    DynamoDBBackendBuilder builder = new DynamoDBBackendBuilder();
    try {
      Object clientProvider = this.clientSupplier.get();
      // Each dependency gets its own child context under the caller's context, so any dependents
      // it creates are tracked beneath this instance.
      CreationalContextImpl clientContext = CreationalContextImpl.child((InjectableReferenceProvider) clientProvider, creationalContext);
      builder.client = (DynamoDbClient) ((InjectableReferenceProvider) clientProvider).get(clientContext);
    } catch (RuntimeException e) {
      // The message names the failing field. The config step below never runs, so a partly filled
      // builder is never returned.
      throw new RuntimeException("Error injecting software.amazon.awssdk.services.dynamodb.DynamoDbClient org.galrarel.quarkus.providers.storage.DynamoDBBackendBuilder.client", e);
    }
    try {
      Object configProvider = this.configSupplier.get();
      CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, creationalContext);
      builder.dynamoDBConfig = (QuarkusDynamoDBConfig) ((InjectableReferenceProvider) configProvider).get(configContext);
      // Reached only after both fields are set.
      return builder;
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.galrarel.quarkus.config.QuarkusDynamoDBConfig org.galrarel.quarkus.providers.storage.DynamoDBBackendBuilder.dynamoDBConfig", e);
    }
  }

  public DynamoDBBackendBuilder create(CreationalContext creationalContext) {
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

  public DynamoDBBackendBuilder get(CreationalContext creationalContext) {
    DynamoDBBackendBuilder instance = this.create(creationalContext);
    // The cast requires the container's CreationalContextImpl. The instance is registered with the
    // parent context only when creation left dependents in the context; otherwise it is returned
    // untracked.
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
    return DynamoDBBackendBuilder.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // Two beans are equal whenever their identifiers match, whatever their class.
      return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // A constant, so every instance of this class hashes alike, as identifier-based equals
    // requires.
    return -53650447;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
