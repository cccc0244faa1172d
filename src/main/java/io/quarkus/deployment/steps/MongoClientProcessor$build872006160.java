/*
 * Builds the MongoDB client support supplier at startup. deploy records the step name and calls
 * deploy_0, which passes the recorder an empty codec-provider list and a one-element
 * connection-pool listener list, then publishes the returned supplier under "proxykey92". It reads
 * "proxykey63", so the task that stores that key must run before this one.
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$build872006160 implements io.quarkus.runtime.StartupTask
{
    public MongoClientProcessor$build872006160()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("MongoClientProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.mongodb.runtime.MongoClientRecorder mongoClientRecorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        // Left empty, so the recorder receives no codec providers.
        java.util.ArrayList codecProviderKey = new java.util.ArrayList();
        java.util.ArrayList connectionPoolListeners = new java.util.ArrayList(1);
        // This is the supplier that MongoClientProcessor setupMetrics stores, and it is the only
        // listener in the list.
        java.lang.Object connectionPoolListener = (((java.lang.Object) context.getValue("proxykey63")));
        ((java.util.Collection) connectionPoolListeners).add(connectionPoolListener);
        java.util.function.Supplier supplier = mongoClientRecorder.mongoClientSupportSupplier((((java.util.List) (codecProviderKey))), (((java.util.List) (connectionPoolListeners))), false);
        // SyntheticBeansProcessor initStatic reads this key and wraps the supplier as the
        // MongoClientSupport bean creator.
        context.putValue("proxykey92", (java.lang.Object) supplier);

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
