/*
 * Assembles the synchronous DynamoDB client builder. A DynamodbRecorder built on the runtime
 * "quarkus.dynamodb" mapping supplies the AWS config ("proxykey361") and the SDK config
 * ("proxykey362"). It also creates a sync builder ("proxykey363") from the transport under
 * "proxykey355", which the Apache sync transport task stores, so that task must run first.
 * AmazonClientCommonRecorder then combines these values and stores the configured result under
 * "proxykey364".
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$createClientBuilders1377290007 implements io.quarkus.runtime.StartupTask
{


    public DynamodbProcessor$createClientBuilders1377290007()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        io.quarkus.amazon.dynamodb.runtime.DynamodbConfig config_config = ((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig) (((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.amazon.dynamodb.runtime.DynamodbConfig.class, "quarkus.dynamodb")));
        io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder dynamodbRecorder = ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder) (new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(config_config)));
        io.quarkus.amazon.common.runtime.AmazonClientCommonRecorder amazonClientCommonRecorder = ((io.quarkus.amazon.common.runtime.AmazonClientCommonRecorder) (new io.quarkus.amazon.common.runtime.AmazonClientCommonRecorder()));
        context.putValue("proxykey361", (((io.quarkus.amazon.common.runtime.AmazonClientRecorder) (dynamodbRecorder)).getAwsConfig()));
        context.putValue("proxykey362", (((io.quarkus.amazon.common.runtime.AmazonClientRecorder) (dynamodbRecorder)).getSdkConfig()));
        context.putValue("proxykey363", (((io.quarkus.amazon.common.runtime.AmazonClientRecorder) (dynamodbRecorder)).createSyncBuilder(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey355")))));
        // The three RuntimeValues are read back from keys stored just above, so those puts must
        // come first. The build-time mapping for the same prefix, the client name "dynamodb" and
        // the executor under "proxykey69" are added; the executor is cast here to
        // ScheduledExecutorService, whereas the ArC executor task reads it as a plain
        // ExecutorService.
        context.putValue("proxykey364", (amazonClientCommonRecorder.configure(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey363")), ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey361")), ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey362")), ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig.class, "quarkus.dynamodb"), ((java.util.concurrent.ScheduledExecutorService) context.getValue("proxykey69")), "dynamodb")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
