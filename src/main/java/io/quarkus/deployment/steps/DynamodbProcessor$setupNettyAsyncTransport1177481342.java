/*
 * Publishes the asynchronous DynamoDB client config under "proxykey352". The config comes from
 * getAsyncConfig on a DynamodbRecorder built on the runtime "quarkus.dynamodb" mapping.
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupNettyAsyncTransport1177481342 implements io.quarkus.runtime.StartupTask
{


    public DynamodbProcessor$setupNettyAsyncTransport1177481342()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        // Each DynamoDB task re-reads this mapping and builds its own DynamodbRecorder. No
        // recorder instance is shared between the tasks, so values cross from one task to another
        // only through context keys.
        io.quarkus.amazon.dynamodb.runtime.DynamodbConfig config_config = ((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig) (((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.amazon.dynamodb.runtime.DynamodbConfig.class, "quarkus.dynamodb")));
        io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder dynamodbRecorder = ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder) (new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(config_config)));
        new io.quarkus.amazon.common.runtime.AmazonClientNettyTransportRecorder();
        context.putValue("proxykey352", (((io.quarkus.amazon.common.runtime.AmazonClientRecorder) (dynamodbRecorder)).getAsyncConfig()));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
