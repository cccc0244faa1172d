/*
 * Runs MongoDB client initialization at startup: deploy records the step name and calls deploy_0,
 * which builds a recorder and passes it the MongoDB configuration object together with the runtime
 * value stored under "proxykey347".
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$generateClientBeans405385475 implements io.quarkus.runtime.StartupTask
{
    public MongoClientProcessor$generateClientBeans405385475()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.mongodb.runtime.MongoClientRecorder mongoClientRecorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        // The context value is cast to RuntimeValue, so a stored object of any other type fails
        // here with ClassCastException.
        mongoClientRecorder.performInitialization(io.quarkus.runtime.generated.Config.MongodbConfig, (((io.quarkus.runtime.RuntimeValue) ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey347")))));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
