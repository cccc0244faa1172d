/*
 * Registers MongoDatabaseAdapterBuilder as an injectable bean. The constructor prepares two
 * injection-point providers, one for the `config` field and one for the `databaseName` field, and
 * records the bean's types and qualifiers. `get(CreationalContext)` calls `create`, which calls
 * `doCreate`. `doCreate` builds a builder with its no-argument constructor and then fills `config`
 * and `databaseName`, in that order, each through a child creational context. Lookups match this
 * bean as a MongoDatabaseAdapterBuilder or DatabaseAdapterBuilder qualified with the MONGO store
 * type.
 */
package org.galrarel.quarkus.providers.adapters;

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
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/**
 * Implements Supplier by returning itself, so the bean object can be passed wherever a supplier of
 * this bean is expected.
 */
public class MongoDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier1;

   /**
    * The two suppliers yield the providers of the config object and the database name; each is
    * wrapped so that its provider sees the injection point it serves.
    */
   public MongoDatabaseAdapterBuilder_Bean(Supplier configSupplier, Supplier databaseNameSupplier) {
      try {
         // Classes are loaded through the context class loader with initialization turned off, so
         // naming a type here runs none of its static initializers.
         final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // The config field asks only for the default qualifiers, so any bean of the config type
         // with the default qualifier satisfies it.
         Set configRequiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet configAnnotations = new HashSet();
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         ((Set)configAnnotations).add(injectLiteral);
         Field configField = Reflections.findField(MongoDatabaseAdapterBuilder.class, "config");
         Class configType = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, classLoader);
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configSupplier, configType, configRequiredQualifiers, (Set)configAnnotations, configField, -1, false);
         // The wrapped provider is built once per bean object, and the same instance is handed
         // back on every creation.
         this.injectProviderSupplier1 = new FixedValueSupplier(configProvider);
         HashSet databaseNameRequiredQualifiers = new HashSet();
         // The config key becomes a required qualifier, so the name is resolved by the
         // configuration property mechanism rather than by a plain String bean.
         ConfigProperty_ArcAnnotationLiteral qualifierLiteral = new ConfigProperty_ArcAnnotationLiteral("quarkus.mongodb.database", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
         ((Set)databaseNameRequiredQualifiers).add(qualifierLiteral);
         HashSet databaseNameAnnotations = new HashSet();
         InjectLiteral databaseNameInjectLiteral = InjectLiteral.INSTANCE;
         ((Set)databaseNameAnnotations).add(databaseNameInjectLiteral);
         // An equal literal is also added to the annotation set, so the injection point reports
         // both @Inject and @ConfigProperty to whatever inspects it.
         ConfigProperty_ArcAnnotationLiteral annotationLiteral = new ConfigProperty_ArcAnnotationLiteral("quarkus.mongodb.database", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
         ((Set)databaseNameAnnotations).add(annotationLiteral);
         Field databaseNameField = Reflections.findField(MongoDatabaseAdapterBuilder.class, "databaseName");
         Class databaseNameType = String.class;
         CurrentInjectionPointProvider databaseNameProvider = new CurrentInjectionPointProvider(this, databaseNameSupplier, databaseNameType, (Set)databaseNameRequiredQualifiers, (Set)databaseNameAnnotations, databaseNameField, -1, false);
         this.injectProviderSupplier2 = new FixedValueSupplier(databaseNameProvider);
         // Listing DatabaseAdapterBuilder among the types lets this bean satisfy injection points
         // of the general builder type.
         Object[] beanTypes = new Object[]{Class.forName("org.galrarel.quarkus.providers.adapters.MongoDatabaseAdapterBuilder", false, classLoader), Object.class, Class.forName("org.galrarel.quarkus.providers.adapters.DatabaseAdapterBuilder", false, classLoader)};
         this.types = Sets.of(beanTypes);
         // The set has no Default qualifier, so an unqualified request for a
         // DatabaseAdapterBuilder does not match this bean; a request must carry the MONGO store
         // type.
         Object[] beanQualifiers = new Object[]{Any.Literal.INSTANCE, new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.MONGO)};
         this.qualifiers = Sets.of(beanQualifiers);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * This fixed string is the bean's identity, which equals relies on.
    */
   public String getIdentifier() {
      return "fa78b26e8b152350028d107bda6c27c518e715e7";
   }

   public Object get() {
      return this;
   }

   /**
    * If a field cannot be injected, the error names that field and wraps the cause; the builder is
    * returned only after both fields are set.
    */
   private MongoDatabaseAdapterBuilder doCreate(CreationalContext context) {
      try {
         MongoDatabaseAdapterBuilder builder = new MongoDatabaseAdapterBuilder();

         try {
            InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // Dependents created for this field are attached to a child of the caller's context
            // and are destroyed with it.
            CreationalContextImpl childContext = CreationalContextImpl.child(configProvider, context);
            builder.config = (NonTransactionalDatabaseAdapterConfig)configProvider.get(childContext);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.adapters.MongoDatabaseAdapterBuilder.config", e);
         }

         try {
            InjectableReferenceProvider databaseNameProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(databaseNameProvider, context);
            builder.databaseName = (String)databaseNameProvider.get(childContext);
            return builder;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.String org.galrarel.quarkus.providers.adapters.MongoDatabaseAdapterBuilder.databaseName", e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Runtime exceptions pass through unchanged, and checked ones are wrapped in a
    * CreationException.
    */
   public MongoDatabaseAdapterBuilder create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The context must be ArC's CreationalContextImpl. The builder is registered with the parent
    * only when dependents were actually created, which lets the parent destroy them with it.
    */
   public MongoDatabaseAdapterBuilder get(CreationalContext context) {
      MongoDatabaseAdapterBuilder builder = this.create(context);
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return builder;
      } else {
         CreationalContextImpl.addDependencyToParent(this, builder, context);
         return builder;
      }
   }

   public Set getTypes() {
      return this.types;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return MongoDatabaseAdapterBuilder.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean that reports the same identifier is equal to this one, whatever its class;
    * the constant hashCode stays consistent with this.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return !(other instanceof InjectableBean) ? false : "fa78b26e8b152350028d107bda6c27c518e715e7".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return 1066421421;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E)thrown;
   }
}
