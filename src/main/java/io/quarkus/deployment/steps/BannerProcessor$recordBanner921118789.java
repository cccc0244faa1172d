/*
 * Sets up the startup banner. The runtime banner config is wrapped in a RuntimeValue and given to
 * a BannerRecorder. Its provideBannerSupplier receives a fixed multi-line ASCII-art literal, and
 * the returned supplier is stored under "proxykey82".
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner921118789 implements io.quarkus.runtime.StartupTask
{


    public BannerProcessor$recordBanner921118789()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        io.quarkus.runtime.BannerRuntimeConfig config_bannerRuntimeConfig1 = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
                // The recorder's constructor takes a RuntimeValue, not the config itself, so the
                // static config instance is wrapped here first.
                io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.BannerRuntimeConfig> config_bannerRuntimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.BannerRuntimeConfig>(config_bannerRuntimeConfig1);
        // Editing the banner means editing this literal, and its escape sequences (\\ and \n) must
        // be kept so that backslashes and line breaks survive.
        context.putValue("proxykey82", ((io.quarkus.runtime.BannerRecorder) (new io.quarkus.runtime.BannerRecorder((io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.BannerRuntimeConfig>) config_bannerRuntimeConfig))).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
