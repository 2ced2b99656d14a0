/*
 * Startup task that gives a fixed banner text and the runtime banner config to BannerRecorder and
 * stores the resulting banner supplier under "proxykey48".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        this.deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        // The banner config is read from its static field when the task runs.
        values[1] = Config.BannerRuntimeConfig;
        values[0] = new BannerRecorder();
        context.putValue("proxykey48", ((BannerRecorder) values[0])
                .provideBannerSupplier(
                        "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
                        (BannerRuntimeConfig) values[1]));
    }
}
