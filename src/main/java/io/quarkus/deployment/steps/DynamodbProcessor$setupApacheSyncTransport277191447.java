/*
 * Prepares the Apache-based synchronous HTTP transport for DynamoDB. A DynamodbRecorder built on
 * the runtime "quarkus.dynamodb" mapping yields the sync config, which is stored under
 * "proxykey354". The Apache transport recorder then reads that key back and, under the client name
 * "dynamodb", produces the transport stored under "proxykey355". The client-builder task passes
 * that transport to createSyncBuilder.
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements io.quarkus.runtime.StartupTask
{


    public DynamodbProcessor$setupApacheSyncTransport277191447()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        io.quarkus.amazon.dynamodb.runtime.DynamodbConfig config_config = ((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig) (((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.amazon.dynamodb.runtime.DynamodbConfig.class, "quarkus.dynamodb")));
        io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder dynamodbRecorder = ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder) (new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(config_config)));
        io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder transportRecorder = ((io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder) (new io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder()));
        context.putValue("proxykey354", (((io.quarkus.amazon.common.runtime.AmazonClientRecorder) (dynamodbRecorder)).getSyncConfig()));
        // This call reads the value stored on the line above, so that put must come first.
        context.putValue("proxykey355", (transportRecorder.configureSync("dynamodb", ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey354")))));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
