/*
 * Registers DatabaseAdapterProvider as an application-scoped bean and builds it by constructor
 * injection. The constructor prepares one injection-point provider per constructor parameter, and
 * doCreate resolves them in parameter order before calling the constructor. get never builds
 * anything: it hands out one lazily made client proxy, and the real instance is built through
 * create when that proxy first needs it. Equality rests on the identifier string, which the proxy
 * also uses to find this bean in the container.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;

public class DatabaseAdapterProvider_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * volatile so that a proxy stored by one thread is seen by other threads without locking.
    */
   private volatile DatabaseAdapterProvider_ClientProxy proxy;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * Makes the proxy on the first call and reuses it afterwards. The proxy gets this bean's
    * identifier, so that string must match getIdentifier for the container lookup in the proxy's
    * constructor to find this bean.
    */
   private DatabaseAdapterProvider_ClientProxy proxy() {
      DatabaseAdapterProvider_ClientProxy v = proxy;
      if (v == null) {
         v = new DatabaseAdapterProvider_ClientProxy("68fd598d1e4313ded4379bd585c1ab1a03245468");
         proxy = v;
      }
      return v;
   }

   /**
    * storeTypeArgConfig yields the VersionStoreConfig provider and injectProviderSupplier the
    * ServerConfig provider. Any failure, including a ClassNotFoundException from Class.forName, is
    * rethrown unchanged as an undeclared exception.
    */
   public DatabaseAdapterProvider_Bean(Supplier storeTypeArgConfig, Supplier injectProviderSupplier) {
      ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();

      try {
         Class instanceClass = Class.forName(DatabaseAdapterBuilder.class.getName(), false, Thread.currentThread().getContextClassLoader());

         // Builds the type Instance<DatabaseAdapterBuilder> for the first constructor parameter,
         // loading both classes through the context class loader without initializing them.
         Type instanceType1 = new ParameterizedTypeImpl((Type)Class.forName(Instance.class.getName(), false, Thread.currentThread().getContextClassLoader()), new Type[]{instanceClass});

         Set instanceQualifiers = new HashSet();
         // The @Any qualifier lets the Instance see every builder whatever StoreType qualifier it
         // carries, so choosing by store type can happen later.
         instanceQualifiers.add(Any.Literal.INSTANCE);
         Any_ArcAnnotationLiteral instanceAnnotations = Any_ArcAnnotationLiteral.INSTANCE;
         Set instanceAnnoSet = new HashSet();
         instanceAnnoSet.add(instanceAnnotations);
         // Position 0 ties this provider to the first parameter of the three-argument
         // DatabaseAdapterProvider constructor, and positions 1 and 2 below do the same for the
         // config parameters. The class list must match that constructor or the reflective lookup
         // fails.
         this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(instanceType1, instanceQualifiers, this, instanceAnnoSet, (Member)Reflections.findConstructor(DatabaseAdapterProvider.class, new Class[]{Instance.class, VersionStoreConfig.class, ServerConfig.class}), 0, false));
         Set storeTypeQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set storeTypeAnnoSet = new HashSet();
         Class storeTypeClass = Class.forName(VersionStoreConfig.class.getName(), false, classLoader1);

         this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, storeTypeArgConfig, storeTypeClass, storeTypeQualifiers, storeTypeAnnoSet, (Member)Reflections.findConstructor(DatabaseAdapterProvider.class, new Class[]{Instance.class, VersionStoreConfig.class, ServerConfig.class}), 1, false));
         Set serverConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set serverConfigAnnoSet = new HashSet();
         Class serverConfigClass = Class.forName(ServerConfig.class.getName(), false, classLoader1);

         this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier, serverConfigClass, serverConfigQualifiers, serverConfigAnnoSet, (Member)Reflections.findConstructor(DatabaseAdapterProvider.class, new Class[]{Instance.class, VersionStoreConfig.class, ServerConfig.class}), 2, false));
         // Only Object and DatabaseAdapterProvider are exposed, so injection points of other types
         // never resolve to this bean.
         this.types = Sets.of(new Object[]{Object.class, Class.forName(DatabaseAdapterProvider.class.getName(), false, classLoader1)});
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String getIdentifier() {
      return "68fd598d1e4313ded4379bd585c1ab1a03245468";
   }

   public Object get() {
      return this;
   }

   /**
    * Each dependency gets its own child of the given context, so dependent objects it creates are
    * tracked under this bean's creation. Suppliers 1, 2 and 3 feed constructor positions 0, 1 and
    * 2.
    */
   private DatabaseAdapterProvider doCreate(CreationalContext creationalContext) {
      InjectableReferenceProvider i1P = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      InjectableReferenceProvider i2P = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
      InjectableReferenceProvider i3P = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(i1P, creationalContext);
      Object i1 = i1P.get(childContext);
      childContext = CreationalContextImpl.child(i2P, creationalContext);
      Object i2 = i2P.get(childContext);
      childContext = CreationalContextImpl.child(i3P, creationalContext);
      Object i3 = i3P.get(childContext);
      return new DatabaseAdapterProvider((Instance)i1, (VersionStoreConfig)i2, (ServerConfig)i3);
   }

   /**
    * Runtime exceptions pass through as they are, and checked ones are wrapped in
    * CreationException.
    */
   public DatabaseAdapterProvider create(CreationalContext creationalContext) {
      try {
         return doCreate(creationalContext);
      } catch (Exception e) {
         throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
      }
   }

   /**
    * Returns the shared proxy, not a new instance, and ignores the argument.
    */
   public DatabaseAdapterProvider get(CreationalContext creationalContext) {
      return proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DatabaseAdapterProvider.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
    */
   public boolean equals(Object other) {
      if (this == other)
         return true;
      if (other == null)
         return false;
      return other instanceof InjectableBean
            ? "68fd598d1e4313ded4379bd585c1ab1a03245468".equals(((InjectableBean)other).getIdentifier())
            : false;
   }

   public int hashCode() {
      return 1421664150;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchanged, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
