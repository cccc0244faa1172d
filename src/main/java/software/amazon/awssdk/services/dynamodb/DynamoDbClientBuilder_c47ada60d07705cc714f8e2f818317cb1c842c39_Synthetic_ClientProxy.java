/*
 * Forwards the DynamoDbClientBuilder methods it overrides to the one application-scoped builder
 * instance held by the Quarkus ArC container. The constructor resolves the bean by identifier and
 * captures the active context for that bean's scope. Each builder method then calls arc$delegate
 * to fetch the contextual instance from that context and invokes the same method on it. Fluent
 * setters return the delegate's own return value, not this proxy. Settings applied through any
 * proxy of this bean therefore change the single shared builder that build later reads.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.net.URI;
import java.util.function.Consumer;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.awscore.client.builder.AwsClientBuilder;
import software.amazon.awssdk.awscore.defaultsmode.DefaultsMode;
import software.amazon.awssdk.core.client.builder.SdkClientBuilder;
import software.amazon.awssdk.core.client.builder.SdkSyncClientBuilder;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.endpoints.DynamoDbEndpointProvider;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_ClientProxy
        implements ClientProxy,
        DynamoDbClientBuilder {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Looks up the bean and the active context for its scope once; every forwarded call reuses
     * both.
     */
    public DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_ClientProxy(String str) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(str);
        this.context = arcContainer.getActiveContext(this.bean.getScope());
    }

    /**
     * Resolves the contextual instance on each call instead of caching it, so all calls go through
     * the container's application-scoped context.
     */
    private DynamoDbClientBuilder arc$delegate() {
        return (DynamoDbClientBuilder)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    /**
     * Lets container code unwrap the proxy to reach the underlying builder.
     */
    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Returns the delegate's result, so a chained call continues on that returned object instead
     * of on this proxy.
     */
    @Override
    public DynamoDbClientBuilder endpointProvider(DynamoDbEndpointProvider dynamoDbEndpointProvider) {
        return this.arc$delegate().endpointProvider(dynamoDbEndpointProvider);
    }

    @Override
    public DynamoDbClientBuilder enableEndpointDiscovery() {
        return this.arc$delegate().enableEndpointDiscovery();
    }

    @Override
    public DynamoDbClientBuilder endpointDiscoveryEnabled(boolean z) {
        return this.arc$delegate().endpointDiscoveryEnabled(z);
    }

    @Override
    public DynamoDbClientBuilder httpClient(SdkHttpClient sdkHttpClient) {
        return this.arc$delegate().httpClient(sdkHttpClient);
    }

    @Override
    public DynamoDbClientBuilder httpClientBuilder(SdkHttpClient.Builder builder) {
        return this.arc$delegate().httpClientBuilder(builder);
    }

    @Override
    public String toString() {
        // Prints the delegate's text, not a description of the proxy.
        return this.arc$delegate().toString();
    }

    @Override
    public DynamoDbClientBuilder credentialsProvider(AwsCredentialsProvider awsCredentialsProvider) {
        return this.arc$delegate().credentialsProvider(awsCredentialsProvider);
    }

    /**
     * Builds a client from whatever settings the shared builder holds at this moment, including
     * settings applied through other references to it.
     */
    @Override
    public DynamoDbClient build() {
        return this.arc$delegate().build();
    }

    @Override
    public DynamoDbClientBuilder dualstackEnabled(Boolean bool) {
        return this.arc$delegate().dualstackEnabled(bool);
    }

    @Override
    public DynamoDbClientBuilder fipsEnabled(Boolean bool) {
        return this.arc$delegate().fipsEnabled(bool);
    }

    @Override
    public DynamoDbClientBuilder region(Region region) {
        return this.arc$delegate().region(region);
    }

    @Override
    public DynamoDbClientBuilder defaultsMode(DefaultsMode defaultsMode) {
        return this.arc$delegate().defaultsMode(defaultsMode);
    }

    @Override
    public DynamoDbClientBuilder endpointOverride(URI uri) {
        return this.arc$delegate().endpointOverride(uri);
    }

    @Override
    public DynamoDbClientBuilder overrideConfiguration(ClientOverrideConfiguration clientOverrideConfiguration) {
        return this.arc$delegate().overrideConfiguration(clientOverrideConfiguration);
    }

    /**
     * The raw Consumer parameter still overrides the generic overload, because both erase to the
     * same signature.
     */
    @Override
    public DynamoDbClientBuilder overrideConfiguration(Consumer consumer) {
        return this.arc$delegate().overrideConfiguration(consumer);
    }

    @Override
    public ClientOverrideConfiguration overrideConfiguration() {
        return this.arc$delegate().overrideConfiguration();
    }

    /**
     * The consumer runs inside the delegate's own applyMutation, so the object it receives comes
     * from the delegate rather than from this proxy.
     */
    @Override
    public DynamoDbClientBuilder applyMutation(Consumer consumer) {
        return this.arc$delegate().applyMutation(consumer);
    }
}
