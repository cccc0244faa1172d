/*
 * Declares a singleton-scoped OpenTelemetry bean for the ArC container and obtains its instance
 * from a function registered in ArcRecorder.syntheticBeanProviders. The constructor resolves the
 * bean's types and a provider for Instance<AutoConfiguredOpenTelemetrySdkBuilderCustomizer> by
 * class name through the context class loader. get asks the active Singleton context for the
 * instance. create runs doCreate, which obtains the injected Instance, stores it in a synthetic
 * creational context together with the empty params and passes that context to the registered
 * function. Destruction goes through OpenTelemetryDestroyer, and its failures are logged rather
 * than thrown.
 */
package io.opentelemetry.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.opentelemetry.OpenTelemetryDestroyer;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class OpenTelemetry_2deeb341bce4a230183bf3a228841625fe2519ae_Synthetic_Bean
    implements InjectableBean, Supplier {

  /**
   * Object and OpenTelemetry, loaded by name in the constructor and returned by getTypes.
   */
  private final Set types;
  /**
   * Built once in the constructor; doCreate calls it on every creation to reach the provider for
   * the injected Instance.
   */
  private final Supplier injectProviderSupplier;
  /**
   * Always empty; the same map goes to the destroyer and to the synthetic creational context.
   */
  private final Map params;

  public OpenTelemetry_2deeb341bce4a230183bf3a228841625fe2519ae_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize set to false loads each named type without running its
      // static initializers.
      this.injectProviderSupplier = new FixedValueSupplier(new InstanceProvider(
          new ParameterizedTypeImpl(
              Class.forName("jakarta.enterprise.inject.Instance",
                  false,
                  Thread.currentThread().getContextClassLoader()),
              new Type[]{
                  Class.forName(
                      "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer",
                      false,
                      Thread.currentThread().getContextClassLoader())
              }),
          Qualifiers.IP_DEFAULT_QUALIFIERS, this
          , Collections.emptySet(), null, -1, false));
      this.types = Sets.of(java.lang.Object.class,
          Class.forName("io.opentelemetry.api.OpenTelemetry",
              false,
              cl));
      this.params = Collections.emptyMap();
    } catch (Throwable throwable) {
      // rethrow lets checked failures such as ClassNotFoundException leave the constructor as they
      // are, without being wrapped.
      throw rethrow(throwable);
    }
  }

  @Override
  public String getIdentifier() {
    return "2deeb341bce4a230183bf3a228841625fe2519ae";
  }

  public Object get() {
    return this;
  }

  private void doDestroy(io.opentelemetry.api.OpenTelemetry instance,
      CreationalContext creationalContext) {
    // A new destroyer is created for each call and receives the instance, the creational context
    // and the empty params.
    BeanDestroyer destroyer = new OpenTelemetryDestroyer();
    Map params = this.params;
    destroyer.destroy(instance, creationalContext, params);
  }

  public void destroy(io.opentelemetry.api.OpenTelemetry instance, CreationalContext ctx) {
    // Any failure during destruction is caught and logged, so disposing of this bean never throws
    // to its caller.
    try {
      this.doDestroy(instance, ctx);
    } catch (Throwable throwable) {
      Logger logger = UncaughtExceptions.LOGGER;
      // With debug logging on, the throwable itself goes to the logger, stack trace included.
      // Otherwise only its toString is appended to the message.
      if (logger.isDebugEnabled()) {
        logger.error(
            "Error occurred while destroying instance of SYNTHETIC bean [types=[java.lang.Object, io.opentelemetry.api.OpenTelemetry], qualifiers=[@Default, @Any], target=n/a]",
            throwable);
      } else {
        StringBuilder errorB = new StringBuilder();
        errorB.append(
            "Error occurred while destroying instance of SYNTHETIC bean [types=[java.lang.Object, io.opentelemetry.api.OpenTelemetry], qualifiers=[@Default, @Any], target=n/a]");
        errorB.append(": ");
        errorB.append(throwable);
        logger.error(errorB.toString());
      }
    }
  }

  public void destroy(Object instance, CreationalContext creationalContext) {
    // This untyped overload casts and delegates, so an argument that is not an OpenTelemetry fails
    // with ClassCastException before the logging try block is reached.
    this.destroy((io.opentelemetry.api.OpenTelemetry) instance, creationalContext);
  }

  private io.opentelemetry.api.OpenTelemetry doCreate(CreationalContext creationalContext) {
    try {
      Map params = this.params;
      Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionValues = new HashMap<>();
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
        // The injected Instance is stored under a key made of its parameterized type and null
        // qualifiers.
        SyntheticCreationalContextImpl.TypeAndQualifiers key =
            new SyntheticCreationalContextImpl.TypeAndQualifiers(new ParameterizedTypeImpl(
                Class.forName("jakarta.enterprise.inject.Instance",
                    false,
                    cl),
                new Type[]{
                    Class.forName(
                        "io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer",
                        false,
                        cl)

                }
            ), null);
        InjectableReferenceProvider provider =
            (InjectableReferenceProvider) injectProviderSupplier.get();
        // The injected reference is created in a child of the creational context passed in, not in
        // a fresh context.
        CreationalContextImpl ctx =
            CreationalContextImpl.child(provider, creationalContext);
        injectionValues.put(key, provider.get(ctx));
      } catch (RuntimeException e) {
        throw new RuntimeException(
            "Error injecting synthetic injection point of bean: 2deeb341bce4a230183bf3a228841625fe2519ae",
            e);
      }
      SyntheticCreationalContextImpl scc =
          new SyntheticCreationalContextImpl(creationalContext, params, injectionValues);
      try {
        io.opentelemetry.api.OpenTelemetry instance =
            this.createSynthetic(scc);
        return instance;
      } catch (Exception e) {
        StringBuilder msgB = new StringBuilder();
        msgB.append("Error creating synthetic bean [");
        msgB.append("2deeb341bce4a230183bf3a228841625fe2519ae");
        msgB.append("]: ");
        msgB.append(e.toString());
        String msg = msgB.toString();
        throw new CreationException(msg, e);
      }
    } catch (Throwable throwable) {
      // The outer catch rethrows everything unchanged, so the exceptions already wrapped by the
      // inner blocks are not wrapped a second time.
      throw rethrow(throwable);
    }
  }

  private io.opentelemetry.api.OpenTelemetry createSynthetic(SyntheticCreationalContext ctx) {
    // The function is looked up by key on every creation. If nothing is registered under that key
    // yet, for example when the bean is accessed during static init before runtime init has run,
    // creation fails with a CreationException.
    Function func = ((Function) ArcRecorder.syntheticBeanProviders.get(
        "io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131"));
    if (func != null) {
      return (io.opentelemetry.api.OpenTelemetry) func.apply(ctx);
    } else {
      throw new CreationException(
          "Synthetic bean instance for io.opentelemetry.api.OpenTelemetry not initialized yet: io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem"
      );
    }
  }

  public io.opentelemetry.api.OpenTelemetry create(CreationalContext creationalContext) {
    try {
      return this.doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Each call builds a new creational context for this bean and asks the active Singleton context
   * for the instance. The creationalContext argument is not used.
   */
  public io.opentelemetry.api.OpenTelemetry get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl ctx = new CreationalContextImpl(this);
    Context context = container.getActiveContext(Singleton.class);
    return (io.opentelemetry.api.OpenTelemetry) context.get(this, ctx);
  }

  public Set getTypes() {
    return this.types;
  }

  public java.lang.Class getScope() {
    return Singleton.class;
  }

  public java.lang.Class getBeanClass() {
    return io.opentelemetry.api.OpenTelemetry.class;
  }

  public java.lang.Class getImplementationClass() {
    return io.opentelemetry.api.OpenTelemetry.class;
  }

  public boolean isDefaultBean() {
    return true;
  }

  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  /**
   * Equality depends only on the identifier, so any InjectableBean that reports the same
   * identifier string equals this bean.
   */
  public boolean equals(java.lang.Object obj) {

    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (obj instanceof InjectableBean) {
      InjectableBean other = (InjectableBean) obj;
      return getIdentifier().equals(other.getIdentifier());
    } else {
      return false;
    }

  }

  public int hashCode() {
    // A fixed value that does not depend on any field, so every instance of this class hashes the
    // same.
    return -1294104566;
  }

  public java.lang.String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
