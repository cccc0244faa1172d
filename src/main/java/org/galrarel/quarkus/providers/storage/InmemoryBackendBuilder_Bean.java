/*
 * Registers InmemoryBackendBuilder as an injectable bean whose types are BackendBuilder,
 * InmemoryBackendBuilder and Object, qualified with @Any and the IN_MEMORY store type. It has no
 * injected fields, so get(context) only runs create and doCreate, returning a new builder on each
 * call.
 */
package org.galrarel.quarkus.providers.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;

public class InmemoryBackendBuilder_Bean implements InjectableBean, Supplier {
  private final Set types;

  private final Set qualifiers;

  public InmemoryBackendBuilder_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Classes are loaded through the context class loader without initialisation, and any
      // failure is rethrown unchanged by rethrow$.
      this.types = Sets.of(new Object[] {Class.forName("org.galrarel.quarkus.providers.storage.BackendBuilder", false, cl), Class.forName("org.galrarel.quarkus.providers.storage.InmemoryBackendBuilder", false, cl), Object.class});
      // The order of entries in the set does not matter. The IN_MEMORY literal is what lets a
      // StoreType lookup pick this bean over the DynamoDB and JDBC ones.
      this.qualifiers = Sets.of(new Object[] {new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.IN_MEMORY), Any.Literal.INSTANCE});
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public String getIdentifier() {
    return "fc3a5a1eea7f1a6ebfef3ca6dfe2e4ecbdd19e77";
  }

  public Object get() {
    return this;
  }

  private InmemoryBackendBuilder doCreate(CreationalContext creationalContext) {
    // The context goes unused because there is nothing to inject, and each call yields a distinct
    // instance.
    return new InmemoryBackendBuilder();
  }

  public InmemoryBackendBuilder create(CreationalContext creationalContext) {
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

  public InmemoryBackendBuilder get(CreationalContext creationalContext) {
    InmemoryBackendBuilder instance = this.create(creationalContext);
    // Requires a CreationalContextImpl. The instance is tied to the parent context only if
    // dependents were recorded during creation.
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
    return InmemoryBackendBuilder.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // Identity rests on the identifier string alone.
      return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // A constant hash, consistent with identifier-based equals for every instance of this class.
    return 1256826102;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
