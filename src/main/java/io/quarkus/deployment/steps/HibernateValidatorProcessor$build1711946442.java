/*
 * Builds the validator factory at startup and publishes it in the shared StartupContext. deploy
 * names the current step, then deploy_0 creates a recorder, reads the build-time config mapping
 * and the shutdown context, and stores the factory result under a key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build1711946442 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
        // The shutdown context is read from values that earlier startup tasks put into the same
        // context.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Three empty sets and two false flags go to the recorder; its result is stored under
        // "proxykey345", where later tasks can read it with getValue.
        context.putValue("proxykey345", recorder.initializeValidatorFactory(new HashSet<>(), new HashSet<>(),
                new HashSet<>(), false, false, (ShutdownContext) shutdownContext, Config.LocalesBuildTimeConfig,
                (HibernateValidatorBuildTimeConfig) configMapping));
    }

    /**
     * deploy_0 never reads its args, so this empty array only fills the parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
