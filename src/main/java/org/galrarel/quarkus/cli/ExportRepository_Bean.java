/*
 * Registers ExportRepository as a bean in the Quarkus ArC container: the constructor builds one
 * injection provider for each of four fields that ExportRepository inherits from BaseCommand, and
 * keeps each provider in a supplier field. A call to get(context) goes to create, then doCreate,
 * which makes a new ExportRepository and fills databaseAdapterInstance, persistInstance,
 * serverConfig and versionStoreConfig in that order, each through a child creational context.
 * Afterwards get links the instance to the parent context only when dependents were created. Two
 * beans count as equal when they share the fixed identifier string.
 */
package org.galrarel.quarkus.cli;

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

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;

/**
 * Serves both as the bean description and as a Supplier whose get() returns this same object.
 */
public class ExportRepository_Bean implements InjectableBean, Supplier {
   /**
    * Holds the bean types BaseCommand, ExportRepository, Callable<Integer> and Object, built once
    * in the constructor and returned as they are by getTypes.
    */
   private final Set types;
   /**
    * Each of these four suppliers wraps the single provider built for its field in the
    * constructor, and doCreate reads it again on every creation.
    */
   private final Supplier databaseAdapterSupplier;
   private final Supplier serverConfigSupplier;
   private final Supplier persistSupplier;
   private final Supplier versionStoreConfigSupplier;

   /**
    * The two arguments supply the config objects; the two Instance fields need no argument because
    * InstanceProvider resolves them itself.
    */
   public ExportRepository_Bean(Supplier serverConfigProviderSupplier, Supplier versionStoreConfigProviderSupplier) {
      try {
         // Config classes and bean types load through this captured loader, and the Instance types
         // call the same thread's loader again.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set databaseAdapterQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         // Builds the type Instance<DatabaseAdapter>; passing false to Class.forName loads each
         // class without running its static initializers.
         ParameterizedTypeImpl databaseAdapterType = new ParameterizedTypeImpl(Class.forName(
                              "jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()
                           ),
                           (Type[])(new Type[]{
                              Class.forName(
                                 "org.galrarel.versioned.persist.adapter.DatabaseAdapter",
                                 false,
                                 Thread.currentThread().getContextClassLoader()
                              )
                           })
                        );
         HashSet databaseAdapterAnnotations = new HashSet();
         InjectLiteral databaseAdapterInject = InjectLiteral.INSTANCE;
         databaseAdapterAnnotations.add(databaseAdapterInject);
         // The lookup targets BaseCommand because the field is declared there, not on
         // ExportRepository.
         Field databaseAdapterField = Reflections.findField(BaseCommand.class, "databaseAdapterInstance");
         // Passing this ties the injection point to this bean, so the provider knows which bean
         // declares it.
         InstanceProvider databaseAdapterProvider = new InstanceProvider(databaseAdapterType, databaseAdapterQualifiers, this, databaseAdapterAnnotations, databaseAdapterField, -1, false);
         this.databaseAdapterSupplier = new FixedValueSupplier(databaseAdapterProvider);
         Set persistQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         ParameterizedTypeImpl persistType = new ParameterizedTypeImpl(
            Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
            (Type[])(new Type[]{
               Class.forName(
                  "org.galrarel.versioned.storage.common.persist.Persist",
                  false,
                  Thread.currentThread().getContextClassLoader()
               )
            })
         );
         HashSet persistAnnotations = new HashSet();
         InjectLiteral persistInject = InjectLiteral.INSTANCE;
         persistAnnotations.add(persistInject);
         Field persistField = Reflections.findField(BaseCommand.class, "persistInstance");
         InstanceProvider persistProvider = new InstanceProvider(persistType, persistQualifiers, this, persistAnnotations, persistField, -1, false);
         this.persistSupplier = new FixedValueSupplier(persistProvider);
         Set serverConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet serverConfigAnnotations = new HashSet();
         InjectLiteral serverConfigInject = InjectLiteral.INSTANCE;
         serverConfigAnnotations.add(serverConfigInject);
         Field serverConfigField = Reflections.findField(BaseCommand.class, "serverConfig");
         // Wraps the supplied ServerConfig provider so it runs with this field as the current
         // injection point.
         CurrentInjectionPointProvider serverConfigProvider = new CurrentInjectionPointProvider(
            this,
            serverConfigProviderSupplier,
            Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader),
            serverConfigQualifiers,
            serverConfigAnnotations,
            serverConfigField,
            -1,
            false
         );
         this.serverConfigSupplier = new FixedValueSupplier(serverConfigProvider);
         Set versionStoreConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet versionStoreConfigAnnotations = new HashSet();
         InjectLiteral versionStoreConfigInject = InjectLiteral.INSTANCE;
         versionStoreConfigAnnotations.add(versionStoreConfigInject);
         Field versionStoreConfigField = Reflections.findField(BaseCommand.class, "versionStoreConfig");
         CurrentInjectionPointProvider versionStoreConfigProvider = new CurrentInjectionPointProvider(
            this,
            versionStoreConfigProviderSupplier,
            Class.forName("org.galrarel.quarkus.config.VersionStoreConfig", false, contextClassLoader),
            versionStoreConfigQualifiers,
            versionStoreConfigAnnotations,
            versionStoreConfigField,
            -1,
            false
         );
         this.versionStoreConfigSupplier = new FixedValueSupplier(versionStoreConfigProvider);
         // These types are what the container matches this bean against when resolving a lookup.
         this.types = Sets.of(
            Class.forName("org.galrarel.quarkus.cli.BaseCommand", false, contextClassLoader),
            Class.forName("org.galrarel.quarkus.cli.ExportRepository", false, contextClassLoader),
            new ParameterizedTypeImpl(Callable.class, new Type[]{Integer.class}),
            Object.class
         );
      } catch (Throwable e) {
         // A missing class or any other failure is rethrown unchanged, so the constructor needs no
         // throws clause.
         throw sneakyThrow(e);
      }
   }

   @Override
   public String getIdentifier() {
      // This string must match the literal in equals; beans compare by it, not by object identity.
      return "ad01fd3a78087edcac4fc74b2da4cc7e1a879ac6";
   }

   @Override
   public Object get() {
      // As a Supplier, this bean yields itself.
      return this;
   }

   /**
    * Each field is filled in its own try block, so a failure names exactly which injection point
    * broke, and the fields after it are never filled.
    */
   private ExportRepository doCreate(CreationalContext context) {
      try {
         ExportRepository repository = new ExportRepository();

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.databaseAdapterSupplier.get();
            // The child context records dependents created while resolving this one reference,
            // under the caller's context.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            Instance databaseAdapterInstance = (Instance)provider.get(childContext);
            repository.databaseAdapterInstance = databaseAdapterInstance;
         } catch (RuntimeException e) {
            // Wrapping keeps the original exception as the cause and adds the field's full
            // signature to the message.
            throw new RuntimeException(
               "Error injecting jakarta.enterprise.inject.Instance<org.galrarel.versioned.persist.adapter.DatabaseAdapter> org.galrarel.quarkus.cli.BaseCommand.databaseAdapterInstance",
               (Throwable)e
            );
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.persistSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            Instance persistInstance = (Instance)provider.get(childContext);
            repository.persistInstance = persistInstance;
         } catch (RuntimeException e) {
            throw new RuntimeException(
               "Error injecting jakarta.enterprise.inject.Instance<org.galrarel.versioned.storage.common.persist.Persist> org.galrarel.quarkus.cli.BaseCommand.persistInstance",
               (Throwable)e
            );
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.serverConfigSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            ServerConfig serverConfig = (ServerConfig)provider.get(childContext);
            repository.serverConfig = serverConfig;
         } catch (RuntimeException e) {
            throw new RuntimeException(
               "Error injecting org.galrarel.services.config.ServerConfig org.galrarel.quarkus.cli.BaseCommand.serverConfig",
               (Throwable)e
            );
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.versionStoreConfigSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            VersionStoreConfig versionStoreConfig = (VersionStoreConfig)provider.get(childContext);
            repository.versionStoreConfig = versionStoreConfig;
         } catch (RuntimeException e) {
            throw new RuntimeException(
               "Error injecting org.galrarel.quarkus.config.VersionStoreConfig org.galrarel.quarkus.cli.BaseCommand.versionStoreConfig",
               (Throwable)e
            );
         }

         return repository;
      } catch (Throwable e) {
         // Checked exceptions thrown by the injections leave unchanged through sneakyThrow rather
         // than being wrapped.
         throw sneakyThrow(e);
      }
   }

   /**
    * Runtime exceptions pass through as they are; any other Exception caught here is wrapped in
    * CreationException.
    */
   public ExportRepository create(CreationalContext context) {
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
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public ExportRepository get(CreationalContext context) {
      ExportRepository repository = this.create(context);
      // The context must be a CreationalContextImpl, otherwise the cast throws ClassCastException.
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return repository;
      } else {
         // Only when creation produced dependents is the instance recorded with the parent, so
         // they can be released together.
         CreationalContextImpl.addDependencyToParent(this, repository, context);
         return repository;
      }
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return ExportRepository.class;
   }

   /**
    * This bean is never reported as suppressed.
    */
   public boolean isSuppressed() {
      return false;
   }

   /**
    * Identity first; otherwise any InjectableBean, whatever its class, is equal when its
    * identifier matches this bean's.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            return other instanceof InjectableBean
               ? "ad01fd3a78087edcac4fc74b2da4cc7e1a879ac6".equals(((InjectableBean)other).getIdentifier())
               : false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A constant hash is consistent with equals for this class, because every instance shares
      // the same identifier.
      return 879037113;
   }

   public String toString() {
      // The text comes from Beans.toString, which formats this bean's description.
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure lets the cast compile without a check; the declared return type lets
      // callers write throw sneakyThrow(e) so the compiler sees the branch end.
      throw (T)thrown;
   }
}
