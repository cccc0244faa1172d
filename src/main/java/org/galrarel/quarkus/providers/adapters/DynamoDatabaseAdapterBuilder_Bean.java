/*
 * Registers DynamoDatabaseAdapterBuilder as a bean typed as DatabaseAdapterBuilder and qualified
 * with StoreType(DYNAMO), which lets a StoreType-qualified lookup over DatabaseAdapterBuilder
 * instances select it. Each get builds a new builder with the no-argument constructor and fills
 * two fields by injection: first config from the NonTransactionalDatabaseAdapterConfig provider,
 * then dynamoConfig from the DynamoDbClient provider. A runtime failure while filling either field
 * is wrapped in an exception whose message names that field.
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
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

public class DynamoDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * nonTxConfigSupplier yields the provider behind config. injectProviderSupplier yields the
    * DynamoDbClient provider and is stored as it is.
    */
   public DynamoDatabaseAdapterBuilder_Bean(Supplier nonTxConfigSupplier, Supplier injectProviderSupplier) {
      ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();

      try {
         Set configQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set configAnnoSet = new HashSet();
         InjectLiteral configAnnotations = InjectLiteral.INSTANCE;

         configAnnoSet.add(configAnnotations);
         // Finds the config field reflectively by name, so renaming that field in
         // DynamoDatabaseAdapterBuilder breaks this lookup.
         Field configField = Reflections.findField(DynamoDatabaseAdapterBuilder.class, "config");
         Class configClass = Class.forName(NonTransactionalDatabaseAdapterConfig.class.getName(), false, classLoader1);

         // Position -1 goes with the Field member, which has no parameter index.
         this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, nonTxConfigSupplier, (Type)configClass, configQualifiers,
               configAnnoSet, (Member)configField, -1, false));
         // The client provider is stored directly, not wrapped in a CurrentInjectionPointProvider
         // as the config provider is.
         this.injectProviderSupplier2 = injectProviderSupplier;
         this.types = Sets.of(new Object[]{Class.forName(DynamoDatabaseAdapterBuilder.class.getName(), false, classLoader1), Object.class,
               Class.forName(DatabaseAdapterBuilder.class.getName(), false, classLoader1)});
         // The DYNAMO store type is the value that tells this builder apart from builders for
         // other store types.
         StoreType_ArcAnnotationLiteral qualifierStoreType = new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.DYNAMO);

         this.qualifiers = Sets.of(new Object[]{Any.Literal.INSTANCE, qualifierStoreType});
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String getIdentifier() {
      return "096fe71974f06fddac4726865421da42144a18c4";
   }

   public Object get() {
      return this;
   }

   private DynamoDatabaseAdapterBuilder doCreate(CreationalContext creationalContext) {
      DynamoDatabaseAdapterBuilder instance = new DynamoDatabaseAdapterBuilder();

      // config is injected first. If that fails, the client provider is never asked for a client.
      try {
         InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
         CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
         instance.config = (NonTransactionalDatabaseAdapterConfig)configProvider.get(configContext);
      } catch (RuntimeException e) {
         throw new RuntimeException(
               "Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.adapters.DynamoDatabaseAdapterBuilder.config",
               e);
      }

      try {
         InjectableReferenceProvider clientProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
         CreationalContextImpl clientContext = CreationalContextImpl.child(clientProvider, creationalContext);
         instance.dynamoConfig = (DynamoDbClient)clientProvider.get(clientContext);
      } catch (RuntimeException e) {
         // Only runtime exceptions are caught here. The message names both the field type and the
         // field, so the two injection failures can be told apart.
         throw new RuntimeException(
               "Error injecting software.amazon.awssdk.services.dynamodb.DynamoDbClient org.galrarel.quarkus.providers.adapters.DynamoDatabaseAdapterBuilder.dynamoConfig",
               e);
      }

      return instance;
   }

   public DynamoDatabaseAdapterBuilder create(CreationalContext creationalContext) {
      try {
         return doCreate(creationalContext);
      } catch (Exception e) {
         throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
      }
   }

   public DynamoDatabaseAdapterBuilder get(CreationalContext creationalContext) {
      // A new builder is created on every call; this bean caches nothing.
      DynamoDatabaseAdapterBuilder instance = this.create(creationalContext);
      // The argument must be a CreationalContextImpl or the cast fails. When that context tracks
      // dependent instances, the new builder is registered with the parent, so it is destroyed
      // together with it.
      if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
      }

      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return DynamoDatabaseAdapterBuilder.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other)
         return true;
      if (other == null)
         return false;
      return other instanceof InjectableBean
            ? "096fe71974f06fddac4726865421da42144a18c4".equals(((InjectableBean)other).getIdentifier())
            : false;
   }

   public int hashCode() {
      return 888235730;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchanged, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
