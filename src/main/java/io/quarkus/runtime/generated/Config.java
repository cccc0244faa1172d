/*
 * Builds the SmallRye config for this program, installs it as the current MicroProfile config and
 * copies its values into static root fields that startup steps and beans read.
 * createStaticInitConfig and createRunTimeConfig both start from builder, add their own mappings
 * and call install. install releases any older config and calls readRoots, so every field is
 * replaced with a newly filled object each time. Most roots are filled by ConfigInstantiator, two
 * go through fillGroups, which walks fields by reflection and converts each one with value, and
 * the locales root is read key by key.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ApplicationPropertiesConfigSourceLoader;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The config of this program: builds the SmallRye config from the generated config sources and mapping builders,
 * installs it, and holds the class-style config roots that the startup steps and beans read.
 */
public final class Config {

    /**
     * The root fields are volatile, so a thread reading after install sees the object the latest
     * readRoots stored; each holds null until the first install.
     */
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile LiveReloadConfig LiveReloadConfig_2;
    public static volatile LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile TlsConfig TlsConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration_2;
    public static volatile io.quarkus.virtual.threads.VirtualThreadsConfig VirtualThreadsConfig_2;
    public static volatile LogConfig LogConfig;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    /**
     * Read by the PicocliConfiguration bean, which throws while this field is still null.
     */
    public static volatile io.quarkus.picocli.runtime.PicocliConfiguration PicocliConfiguration;
    public static volatile com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig CassandraClientConfig;

    private Config() {
    }

    /** Builds and installs the config of static init, with the static-init mappings, and reads the roots. */
    public static void createStaticInitConfig() {
        // Passes false, which is the run-time flag that createRunTimeConfig sets to true.
        SmallRyeConfigBuilder builder = builder(false);
        new StaticInitMappingsConfigBuilder().configBuilder(builder);
        install(builder.build());
    }

    /** Builds and installs the run-time config, with the run-time mappings, and reads the roots again. */
    public static void createRunTimeConfig() {
        SmallRyeConfigBuilder builder = builder(true);
        new RunTimeMappingsConfigBuilder().configBuilder(builder);
        install(builder.build());
    }

    private static SmallRyeConfigBuilder builder(boolean runTime) {
        // The calling thread's class loader is used both for discovery and for finding the
        // application properties files.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(runTime, LaunchMode.NORMAL);
        builder.forClassLoader(classLoader);
        builder.addDefaultSources();
        builder.addDiscoveredConverters();
        builder.addDiscoveredInterceptors();
        // Application properties are added from both the file system and the class path. SmallRye
        // ranks sources by ordinal, not by the order of these calls.
        builder.withSources(new ApplicationPropertiesConfigSourceLoader.InFileSystem().getConfigSources(classLoader));
        builder.withSources(new ApplicationPropertiesConfigSourceLoader.InClassPath().getConfigSources(classLoader));
        builder.withSources(new BuildTimeRunTimeFixedConfigSource(), new RunTimeDefaultsConfigSource(),
                new HttpHostConfigSource());
        // Keys that no mapping claims do not fail the build.
        builder.withValidateUnknown(false);
        return builder;
    }

    private static void install(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // If the resolver holds a different config, it is released so the new one becomes
            // current; the identity check stops the config just set from being released.
            org.eclipse.microprofile.config.Config old = resolver.getConfig();
            if (old != config) {
                resolver.releaseConfig(old);
            }
        } catch (IllegalStateException ignored) {
            // no config installed yet
        }
        // Roots are read from whatever config ConfigProvider now returns, unwrapped to
        // SmallRyeConfig.
        readRoots(ConfigProvider.getConfig().unwrap(SmallRyeConfig.class));
    }

    private static void readRoots(SmallRyeConfig config) {
        HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig(), config);
        HttpConfiguration_2 = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration(), config);
        ManagementInterfaceBuildTimeConfig = fill(
                new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig(), config);
        ManagementInterfaceConfiguration = fill(
                new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration(), config);
        LiveReloadConfig_2 = fill(new LiveReloadConfig(), config);
        ShutdownConfig = fill(new ShutdownConfig(), config);
        ThreadPoolConfig = fill(new ThreadPoolConfig(), config);
        TlsConfig = fill(new TlsConfig(), config);
        VertxConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.VertxConfig(), config);
        MongodbConfig = fill(new io.quarkus.mongodb.runtime.MongodbConfig(), config);
        MicrometerConfig = fill(new io.quarkus.micrometer.runtime.config.MicrometerConfig(), config);
        HttpServerConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig(), config);
        HttpClientConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig(), config);
        PrometheusRuntimeConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig(), config);
        BannerRuntimeConfig = fill(new BannerRuntimeConfig(), config);
        ConfigurationRuntimeConfig = fill(new ConfigurationRuntimeConfig(), config);
        // These two roots are filled by fillGroups under their key prefixes, because their groups
        // need the reflective handling it gives.
        TransactionManagerConfiguration_2 = fillGroups("quarkus.transaction-manager",
                new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration(), config);
        VirtualThreadsConfig_2 = fill(new io.quarkus.virtual.threads.VirtualThreadsConfig(), config);
        LogConfig = fill(new LogConfig(), config);
        LogBuildTimeConfig = fill(new LogBuildTimeConfig(), config);
        ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig(), config);
        PicocliConfiguration = fill(new io.quarkus.picocli.runtime.PicocliConfiguration(), config);
        CassandraClientConfig = fillGroups("quarkus.cassandra",
                new com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig(), config);
        // the locales root sits at "quarkus." itself, which the instantiator does not take
        LocalesBuildTimeConfig locales = new LocalesBuildTimeConfig();
        locales.defaultLocale = config.getValue("quarkus.default-locale", Locale.class);
        // Set.copyOf gives an unmodifiable set, and a locale listed twice collapses to one entry.
        locales.locales = Set.copyOf(config.getValues("quarkus.locales", Locale.class));
        LocalesBuildTimeConfig = locales;
    }

    private static <T> T fill(T root, SmallRyeConfig config) {
        // The instantiator fills the passed object in place, which is why the same object is
        // returned.
        ConfigInstantiator.handleObject(root, config);
        return root;
    }

    /**
     * Fills a root whose groups the instantiator cannot create: groups without a public constructor, groups
     * flattened into their parent, optional values of groups.
     */
    private static <T> T fillGroups(String prefix, T root, SmallRyeConfig config) {
        try {
            // Only the root's own declared fields are visited; inherited fields are left as they
            // are.
            for (Field field : root.getClass().getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, final and synthetic fields are skipped, so only instance fields open to
                // config are set.
                if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // An unannotated field, or one marked HYPHENATED_ELEMENT_NAME, is hyphenated, so a
                // field named maxPoolSize reads as max-pool-size; ELEMENT_NAME keeps the field
                // name as written, and any other name is used literally.
                String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? StringUtil.hyphenate(field.getName())
                        : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
                // PARENT folds the field into its parent's key; otherwise the name is appended, so
                // prefix quarkus.cassandra with name auth gives quarkus.cassandra.auth.
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                Class<?> type = field.getType();
                // A group field gets a new instance from its no-arg constructor, made accessible
                // so non-public constructors work, and is filled recursively under its own key.
                if (type.isAnnotationPresent(ConfigGroup.class)) {
                    Constructor<?> constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    field.set(root, fillGroups(key, constructor.newInstance(), config));
                } else {
                    // Leaf fields get a converted value; a field without ConfigItem passes
                    // NO_DEFAULT, so no default applies to it.
                    field.set(root, value(key, field, item != null ? item.defaultValue() : ConfigItem.NO_DEFAULT, config));
                }
            }
            return root;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a group with no no-argument constructor, becomes an
            // unchecked IllegalStateException that carries the cause.
            throw new IllegalStateException(e);
        }
    }

    private static Object value(String key, Field field, String defaultValue, SmallRyeConfig config) {
        Class<?> type = field.getType();
        // The element type comes from the first type argument, so Optional<Integer> gives Integer;
        // a raw field or a non-class argument falls back to String.
        Type argument = field.getGenericType() instanceof ParameterizedType
                ? ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]
                : String.class;
        Class<?> element = argument instanceof Class ? (Class<?>) argument : String.class;
        boolean hasDefault = !defaultValue.equals(ConfigItem.NO_DEFAULT);
        if (type == Optional.class) {
            // An Optional whose element is a group is left empty; otherwise the key is read as the
            // element type and is empty when unset.
            return element.isAnnotationPresent(ConfigGroup.class) ? Optional.empty()
                    : config.getOptionalValue(key, element);
        }
        if (type == List.class || type == Set.class) {
            Optional<List<?>> values = (Optional) config.getOptionalValues(key, element);
            // When the key has no value, a non-empty default is split on commas and each piece
            // converted, so a default of "a,b" gives [a, b]; otherwise the list is empty.
            List<?> list = values.orElseGet(() -> hasDefault && !defaultValue.isEmpty()
                    ? Arrays.stream(defaultValue.split(",")).map(v -> config.convert(v, element))
                            .collect(Collectors.toList())
                    : new ArrayList<>());
            // A Set is built from the list, so duplicates drop out and the order is not kept.
            return type == Set.class ? new HashSet<>(list) : list;
        }
        if (Map.class.isAssignableFrom(type)) {
            return new HashMap<>();
        }
        // Primitives are looked up by their wrapper type, so int becomes Integer, because the
        // config's lookup methods take object types.
        Class<?> boxed = type.isPrimitive() ? MethodType.methodType(type).wrap().returnType() : type;
        // Enum fields go through HyphenateEnumConverter, so a value written in hyphenated form
        // matches its constant.
        Optional<?> value = Enum.class.isAssignableFrom(type)
                ? config.getOptionalValue(key, new HyphenateEnumConverter(type))
                : config.getOptionalValue(key, boxed);
        if (value.isPresent()) {
            return value.get();
        }
        if (hasDefault) {
            // With no config value, the ConfigItem default is converted the same way a config
            // value would be.
            return Enum.class.isAssignableFrom(type) ? new HyphenateEnumConverter(type).convert(defaultValue)
                    : config.convert(defaultValue, boxed);
        }
        // With neither a value nor a default, boolean gets false, other primitives get their zero
        // by converting "0", and reference types get null, since a primitive field cannot hold
        // null.
        return type == boolean.class ? false : type.isPrimitive() ? config.convert("0", boxed) : null;
    }
}
