/*
 * Exposes the MeterFilter returned by MeterFilterProvider.produceGlobalMeterFilter as a singleton
 * bean. get asks the active Singleton context for the value, and that context calls create.
 * doCreate then obtains a fresh MeterFilterProvider from the declaring bean, invokes the producer
 * method and destroys that provider instance. The declaring bean is reached through a supplier
 * passed to the constructor and resolved on each use. The bean types are MeterFilter and Object,
 * loaded once in the constructor.
 */
package org.galrarel.quarkus.providers;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Generated bean for the producer method {@link MeterFilterProvider#produceGlobalMeterFilter()}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MeterFilterProvider_ProducerMethod_produceGlobalMeterFilter_4ae8bfa43c84959d50ab8878fd157e6478c540e1_Bean
    implements InjectableBean<MeterFilter>, Supplier<Object> {

  private final Set<Type> types;

  // Called on each use of the declaring bean, in doCreate and in getDeclaringBean.
  private final Supplier<InjectableBean> declaringProviderSupplier;

  @Override
  public String getIdentifier() {
    return "e54206196f06fcf9efb1ba67fb8521a3c45ca008";
  }

  @Override
  public Object get() {
    return this;
  }

  private MeterFilter doCreate(CreationalContext<MeterFilter> creationalContext) {
    // A private context for the provider instance, separate from the caller's, so destroying it
    // below affects only what was created for this call.
    CreationalContextImpl<Object> ctx = new CreationalContextImpl(this);
    InjectableBean declaringProvider = declaringProviderSupplier.get();
    MeterFilterProvider instance = (MeterFilterProvider) declaringProvider.get(ctx);
    MeterFilter result = instance.produceGlobalMeterFilter();
    // The provider is needed only for the producer call. Destroying it right away leaves the
    // returned filter as the only object kept from this call.
    declaringProvider.destroy(instance, ctx);
    return result;
  }

  @Override
  public MeterFilter create(CreationalContext<MeterFilter> creationalContext) {
    // Runtime exceptions pass through unchanged, checked ones are wrapped in CreationException,
    // and errors are rethrown as they are.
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
  public MeterFilter get(CreationalContext<MeterFilter> creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl<MeterFilter> ctx = new CreationalContextImpl(this);
    // The singleton context creates the filter through create on the first request and returns the
    // stored one afterwards, so every caller shares one MeterFilter.
    Context context = container.getActiveContext(Singleton.class);
    MeterFilter result = (MeterFilter) context.get(this, ctx);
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
    return "e54206196f06fcf9efb1ba67fb8521a3c45ca008"
        .equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -1164010894;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  public MeterFilterProvider_ProducerMethod_produceGlobalMeterFilter_4ae8bfa43c84959d50ab8878fd157e6478c540e1_Bean(
      Supplier<InjectableBean> declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Passing initialize=false records the MeterFilter type without running its static
      // initializers.
      this.types = Sets.of(Object.class, Class.forName("io.micrometer.core.instrument.config.MeterFilter", false, cl));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public Class<?> getBeanClass() {
    return MeterFilterProvider.class;
  }

  @Override
  public Class<?> getImplementationClass() {
    return MeterFilter.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }
}
