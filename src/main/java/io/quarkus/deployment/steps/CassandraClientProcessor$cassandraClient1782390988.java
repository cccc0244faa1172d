/*
 * Builds the Cassandra client through CassandraClientRecorder.buildClient and stores the result
 * under "proxykey391". The shutdown context is read from the startup context by its class-name key
 * "io.quarkus.runtime.ShutdownContext" and passed to buildClient, so that value must be present
 * before this task runs.
 */
package io.quarkus.deployment.steps;

public class CassandraClientProcessor$cassandraClient1782390988 implements io.quarkus.runtime.StartupTask
{


    public CassandraClientProcessor$cassandraClient1782390988()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CassandraClientProcessor.cassandraClient");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        context.putValue("proxykey391", (((com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder) (new com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder())).buildClient(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")))));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
