/*
 * Exposes the String returned by RepositoryIdProvider.produceRepositoryId as a singleton bean
 * named nessie.beans.repository-id. get asks the active Singleton context for the value, and that
 * context calls create and then doCreate. doCreate unwraps the application-scoped provider from
 * its client proxy. It then resolves the StoreConfig and QuarkusVersionStoreAdvancedConfig
 * arguments through providers built in the constructor and calls the producer with them in that
 * order. The constructor also fixes the bean types and qualifiers, so the value can be injected as
 * a plain String or by name.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.versioned.storage.common.config.StoreConfig;

/**
 * Generated bean for the producer method {@link RepositoryIdProvider#produceRepositoryId}, named
 * "nessie.beans.repository-id".
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RepositoryIdProvider_ProducerMethod_produceRepositoryId_fe1f0c987826c90cdda67f69a3858fa85c2e4d6d_Bean
    implements InjectableBean<String>, Supplier<Object> {

  private final Set<Type> types;

  // Holds Any, Default and the Named qualifier. The name here and the one in getName must be the
  // same string.
  private final Set<Annotation> qualifiers;

  private final Supplier<InjectableBean> declaringProviderSupplier;

  // Supplies the StoreConfig argument, which is parameter position 0 of the producer.
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  // Supplies the advanced config argument, which is parameter position 1 of the producer.
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

  @Override
  public String getIdentifier() {
    return "54a43ac1bca2a442a333139f2a8fabc130243190";
  }

  @Override
  public Object get() {
    return this;
  }

  private String doCreate(CreationalContext<String> creationalContext) {
    CreationalContextImpl<Object> ctx = new CreationalContextImpl(this);
    // The declaring bean returns a client proxy, and arc_contextualInstance yields the real
    // provider behind it. That provider is not destroyed here because its application-scoped
    // context owns it.
    Object declaringProviderInstance = ((ClientProxy) declaringProviderSupplier.get().get(ctx)).arc_contextualInstance();
    InjectableReferenceProvider ip1 = injectProviderSupplier1.get();
    // A child of the caller's context, so any dependent objects made for the argument are released
    // together with the produced String.
    CreationalContextImpl<StoreConfig> ipCtx1 = CreationalContextImpl.child(ip1, creationalContext);
    StoreConfig arg1 = (StoreConfig) ip1.get(ipCtx1);
    InjectableReferenceProvider ip2 = injectProviderSupplier2.get();
    CreationalContextImpl<QuarkusVersionStoreAdvancedConfig> ipCtx2 = CreationalContextImpl.child(ip2, creationalContext);
    QuarkusVersionStoreAdvancedConfig arg2 = (QuarkusVersionStoreAdvancedConfig) ip2.get(ipCtx2);
    // Argument order must match the producer's signature: StoreConfig first, advanced config
    // second.
    String result = ((RepositoryIdProvider) declaringProviderInstance).produceRepositoryId(arg1, arg2);
    return result;
  }

  @Override
  public String create(CreationalContext<String> creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception e) {
        if (e instanceof RuntimeException re) {
          throw re;
        }
        throw new CreationException(e);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public String get(CreationalContext<String> creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl<String> ctx = new CreationalContextImpl(this);
    // The singleton context calls create on the first request and hands back the same String
    // afterwards.
    Context context = container.getActiveContext(Singleton.class);
    String result = (String) context.get(this, ctx);
    return result;
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override
  public Set<Annotation> getQualifiers() {
    return qualifiers;
  }

  @Override
  public InjectableBean<?> getDeclaringBean() {
    return declaringProviderSupplier.get();
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof InjectableBean)) return false;
    return "54a43ac1bca2a442a333139f2a8fabc130243190"
        .equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 1166624690;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  public RepositoryIdProvider_ProducerMethod_produceRepositoryId_fe1f0c987826c90cdda67f69a3858fa85c2e4d6d_Bean(
      Supplier<InjectableBean> declaringProviderSupplier,
      Supplier<InjectableReferenceProvider> storeConfigProviderSupplier,
      Supplier<InjectableReferenceProvider> advancedConfigProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Uses the default injection-point qualifiers for this parameter, and leaves the transitive
      // set empty.
      Set<Annotation> injectionPointAnnotations1 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set<Annotation> injectionPointTransitiveAnnotations1 = new HashSet<>();
      // The producer method, looked up by name and parameter types, serves as the Java member of
      // the injection point metadata.
      Method injectionPointJavaMember1 = Reflections.findMethod(RepositoryIdProvider.class, "produceRepositoryId", StoreConfig.class, QuarkusVersionStoreAdvancedConfig.class);
      // Wraps the StoreConfig provider so that the current injection point, parameter 0 of the
      // producer, is known while the argument is resolved.
      CurrentInjectionPointProvider<StoreConfig> ipProvider1 = new CurrentInjectionPointProvider(this, storeConfigProviderSupplier, Class.forName("org.galrarel.versioned.storage.common.config.StoreConfig", false, cl), injectionPointAnnotations1, injectionPointTransitiveAnnotations1, injectionPointJavaMember1, 0, false);
      this.injectProviderSupplier1 = new FixedValueSupplier<>(ipProvider1);
      Set<Annotation> injectionPointAnnotations2 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set<Annotation> injectionPointTransitiveAnnotations2 = new HashSet<>();
      Method injectionPointJavaMember2 = Reflections.findMethod(RepositoryIdProvider.class, "produceRepositoryId", StoreConfig.class, QuarkusVersionStoreAdvancedConfig.class);
      // Same wrapping for the advanced config, at parameter 1.
      CurrentInjectionPointProvider<QuarkusVersionStoreAdvancedConfig> ipProvider2 = new CurrentInjectionPointProvider(this, advancedConfigProviderSupplier, Class.forName("org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig", false, cl), injectionPointAnnotations2, injectionPointTransitiveAnnotations2, injectionPointJavaMember2, 1, false);
      this.injectProviderSupplier2 = new FixedValueSupplier<>(ipProvider2);
      // String and its supertypes Comparable<String>, CharSequence, Serializable and Object, so an
      // injection point of any of these types can match this bean by type.
      this.types = Sets.of(Object.class, String.class, new ParameterizedTypeImpl(Comparable.class, String.class), CharSequence.class, Serializable.class);
      this.qualifiers = Sets.of(Any.Literal.INSTANCE, Default.Literal.INSTANCE, new Named_ArcAnnotationLiteral("nessie.beans.repository-id"));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public Class<?> getBeanClass() {
    return RepositoryIdProvider.class;
  }

  @Override
  public Class<?> getImplementationClass() {
    return String.class;
  }

  @Override
  public String getName() {
    // Must match the Named qualifier value set in the constructor.
    return "nessie.beans.repository-id";
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }
}
