/*
 * Configures the Narayana JTA transaction manager from TransactionManagerConfiguration_2. deploy_0
 * first registers shutdown handling with the shutdown context. It then sets empty default
 * properties, disables the transaction status manager, and applies the node name, the default
 * timeout and the full configuration, in that order.
 */
package io.quarkus.deployment.steps;

public class NarayanaJtaProcessor$build1091914586 implements io.quarkus.runtime.StartupTask
{
    public NarayanaJtaProcessor$build1091914586()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder narayanaJtaRecorder = new io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder();
        // Shutdown handling and all three setters below receive this one configuration object.
        io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration transactions = ((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) io.quarkus.runtime.generated.Config.TransactionManagerConfiguration_2);
        narayanaJtaRecorder.handleShutdown((((io.quarkus.runtime.ShutdownContext) ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")))), ((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) (transactions)));
        // A new, empty Properties object is passed, so no default property entries are supplied by
        // this task.
        narayanaJtaRecorder.setDefaultProperties(new java.util.Properties());
        narayanaJtaRecorder.disableTransactionStatusManager();
        narayanaJtaRecorder.setNodeName(((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) (transactions)));
        narayanaJtaRecorder.setDefaultTimeout(((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) (transactions)));
        narayanaJtaRecorder.setConfig(((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) (transactions)));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
