/*
 * Registers runtime supplier beans with ArC. First, two Router suppliers are made from the
 * RuntimeValues stored under proxykey62 and proxykey63. Then a map with ten entries, from bean
 * identifier strings to values looked up in the context, goes to initRuntimeSupplierBeans. Those
 * values include the managed executor under proxykey54, the OpenAPI filter under proxykey109 and
 * the raw command-line arguments, so the steps that store them must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }


    public void deploy_0(StartupContext context, Object[] values) {
        values[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The two supplier results are stored as proxykey150 and proxykey153 and read back a few
        // lines below, so these puts must come before the map is filled.
        context.putValue("proxykey150", ((io.quarkus.arc.runtime.ArcRecorder)values[0]).createSupplier((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey62")));
        context.putValue("proxykey153", ((io.quarkus.arc.runtime.ArcRecorder)values[0]).createSupplier((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey63")));
        // Each key is kept exactly as written. Each value is fetched from the context at the
        // moment its entry is added.
        values[1] = new java.util.HashMap();
        ((java.util.HashMap)values[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey51"));
        ((java.util.HashMap)values[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey45"));
        ((java.util.HashMap)values[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey153"));
        ((java.util.HashMap)values[1]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey109"));
        ((java.util.HashMap)values[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey54"));
        ((java.util.HashMap)values[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey150"));
        ((java.util.HashMap)values[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey28"));
        ((java.util.HashMap)values[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.HashMap)values[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey50"));
        ((java.util.HashMap)values[1]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey37"));
        // Slot 2 refers to the same map. initRuntimeSupplierBeans is called once, after all ten
        // entries are in place.
        values[2] = values[1];
        ((io.quarkus.arc.runtime.ArcRecorder)values[0]).initRuntimeSupplierBeans((java.util.Map)values[2]);
    }

}
