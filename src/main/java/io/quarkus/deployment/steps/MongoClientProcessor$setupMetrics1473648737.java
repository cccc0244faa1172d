/*
 * Creates the Micrometer connection-pool listener supplier and stores it under "proxykey63".
 * MongoClientProcessor build reads that key when it assembles its listener list, so this task has
 * to run before that one.
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$setupMetrics1473648737 implements io.quarkus.runtime.StartupTask
{
    public MongoClientProcessor$setupMetrics1473648737()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.mongodb.runtime.MongoClientRecorder mongoClientRecorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        java.util.function.Supplier supplier = mongoClientRecorder.createMicrometerConnectionPoolListener();
        // A Supplier is stored here, not a listener instance.
        context.putValue("proxykey63", (java.lang.Object) supplier);

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
